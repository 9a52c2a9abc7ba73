/*
 * Builds the five message-group rows on an io thread and delivers them on the main thread. The
 * order of the list fixes the positions that MsgGroupPresenter.openGroup maps to screens. Unread
 * counts come from preferences, and openGroup resets them to 0.
 */
package com.module.butler.mvp.msg.group;

import android.content.Context;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.PreferenceUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.R;
import com.module.butler.api.ButlerApi;
import com.module.common.bean.MsgGroupBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds the message groups with the unread counts the push receiver keeps ("butDiscount",
 * "butProduct", "butOrder") and the chat count the home screen keeps ("butChat").
 */
public class MsgGroupModel extends BaseModelImpl<ButlerApi> implements MsgGroupContract.Model {

    @Inject
    MsgGroupModel() {
    }

    /**
     * context must stay valid until the background read finishes, because buildGroups uses it.
     */
    public void loadGroups(Context context, HandlerObserver<List<MsgGroupBean>> observer) {
        // fromCallable keeps the preference reads off the main thread, and addDisposable lets the
        // subscription be dropped with the model.
        addDisposable(Observable.fromCallable(() -> buildGroups(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private List<MsgGroupBean> buildGroups(Context context) {
        // Order matters: position 0 platform, 1 discount, 2 product, 3 order, 4 chat.
        List<MsgGroupBean> groups = new ArrayList<>();
        // The platform row has no stored count, so its badge never shows.
        groups.add(group(R.drawable.msg_ic_platform, 0));
        groups.add(group(R.drawable.msg_ic_discount, PreferenceUtils.getInt(context, "butDiscount")));
        groups.add(group(R.drawable.msg_ic_activity, PreferenceUtils.getInt(context, "butProduct")));
        groups.add(group(R.drawable.msg_ic_order, PreferenceUtils.getInt(context, "butOrder")));
        groups.add(group(R.drawable.msg_ic_chat, PreferenceUtils.getInt(context, "butChat")));
        return groups;
    }

    private static MsgGroupBean group(int iconRes, int unReadCount) {
        MsgGroupBean group = new MsgGroupBean();
        group.iconRes = iconRes;
        // An empty name leaves msg_group_name blank.
        group.groupName = "";
        group.unReadCount = unReadCount;
        return group;
    }
}
