// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// the in-process group registry (id, type, name, members).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<String, String> names = new HashMap<>();

    private final Map<String, List<String>> members = new HashMap<>();

    private int seq;

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a group of the given type and name with the login user and the given members, and
     * returns its new id.
     */
    public void createGroup(String type, List<String> memberIds, String name, TIMValueCallBack<String> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        String groupId;
        synchronized (this) {
            groupId = "@TGS#" + type + (++seq);
            List<String> all = new ArrayList<>();
            all.add(me);
            for (String member : memberIds) {
                if (!all.contains(member)) {
                    all.add(member);
                }
            }
            names.put(groupId, name);
            members.put(groupId, all);
        }
        callback.onSuccess(groupId);
    }

    synchronized String getGroupName(String groupId) {
        String name = names.get(groupId);
        return name == null ? "" : name;
    }

    synchronized List<String> getMembers(String groupId) {
        List<String> list = members.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
