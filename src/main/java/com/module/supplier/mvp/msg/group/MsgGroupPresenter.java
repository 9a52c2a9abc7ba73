package com.module.supplier.mvp.msg.group;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.PreferenceUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.bean.MsgGroupBean;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.module.supplier.mvp.msg.msg.PushMsgActivity;
import com.module.supplier.mvp.msg.platform.PlatformNotifyActivity;

import java.util.List;

import javax.inject.Inject;

public class MsgGroupPresenter extends BasePresenterImpl<MsgGroupContract.MsgGroupView, MsgGroupModel>
        implements MsgGroupContract.Presenter<MsgGroupModel> {

    @Inject
    MsgGroupPresenter() {
        super();
    }

    @Override
    public void onCreate() {
        model.loadGroups(view.getHostActivity(),
                HandlerObserver.observer(new ViewObserver<List<MsgGroupBean>>(view) {
                    @Override
                    public void onNext(List<MsgGroupBean> groups) {
                        MsgGroupPresenter.this.view.showGroups(groups);
                    }
                }));
    }

    /**
     * Positions follow MsgGroupModel: 0 platform, 1 discount, 2 product, 3 order, 4 chat. Push
     * lists get the title in "bundle_data" and the message type in "bundle_data2".
     */
    public void openGroup(int position) {
        if (position == 0) {
            ActivityLauncher.startActivity(view.getHostActivity(), PlatformNotifyActivity.class);
            return;
        }
        if (position == 4) {
            PreferenceUtils.putInt(view.getHostActivity(), "supChat", 0);
            ActivityLauncher.startActivity(view.getHostActivity(), ChatListActivity.class);
            return;
        }
        String type;
        if (position == 1) {
            type = "branddiscount";
            PreferenceUtils.putInt(view.getHostActivity(), "supDiscount", 0);
        } else if (position == 2) {
            type = "product";
            PreferenceUtils.putInt(view.getHostActivity(), "supProduct", 0);
        } else {
            type = "order";
            PreferenceUtils.putInt(view.getHostActivity(), "supOrder", 0);
        }
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), PushMsgActivity.class,
                BundleBuilder.of("bundle_data", "bundle_data2", "", type));
    }
}
