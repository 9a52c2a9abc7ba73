// Stand-in for the Tencent IM SDK (com.tencent.imsdk; served only with a native library that can't load here):
// the in-process profile directory (nickname, face url, gender per user id).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    synchronized TIMUserProfile profileOf(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            profiles.put(identifier, profile);
        }
        return profile;
    }

    /** One profile per id, in the order asked; a user with no profile yet has an empty one. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate,
                                TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> result = new ArrayList<>(identifiers.size());
        for (String identifier : identifiers) {
            result.add(profileOf(identifier));
        }
        callback.onSuccess(result);
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        callback.onSuccess(profileOf(me));
    }

    /**
     * Updates the login user's profile from the keys Tag_Profile_IM_Nick, Tag_Profile_IM_Image and
     * Tag_Profile_IM_Gender.
     */
    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        TIMUserProfile profile = profileOf(me);
        synchronized (this) {
            if (values.containsKey("Tag_Profile_IM_Nick")) {
                profile.nickName = stringOf(values.get("Tag_Profile_IM_Nick"));
            }
            if (values.containsKey("Tag_Profile_IM_Image")) {
                profile.faceUrl = stringOf(values.get("Tag_Profile_IM_Image"));
            }
            Object gender = values.get("Tag_Profile_IM_Gender");
            if (gender instanceof Number) {
                profile.gender = ((Number) gender).intValue();
            } else if (gender != null) {
                profile.gender = Integer.parseInt(gender.toString());
            }
        }
        callback.onSuccess();
    }

    private static String stringOf(Object value) {
        return value == null ? "" : value.toString();
    }
}
