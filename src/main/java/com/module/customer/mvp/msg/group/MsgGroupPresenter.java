package com.module.customer.mvp.msg.group;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.PreferenceUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.bean.MsgGroupBean;
import com.module.common.mvp.chat.session.ChatListActivity;
import com.module.customer.mvp.msg.msg.PushMsgActivity;
import com.module.customer.mvp.msg.platform.PlatformNotifyActivity;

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
                        showGroups(groups);
                    }

                    public void showGroups(List<MsgGroupBean> groups) {
                        MsgGroupPresenter.this.view.showGroups(groups);
                    }
                }));
    }

    // Positions follow the group order built by MsgGroupModel: 0 platform, 1-3 push messages, 4 chat.
    public void openGroup(int position) {
        if (position == 4) {
            ActivityLauncher.startActivity(view.getHostActivity(), ChatListActivity.class);
            PreferenceUtils.putInt(view.getHostActivity(), "cusChat", 0);
            return;
        }

        String bundleData = "";
        String bundleData2 = "";
        if (position == 0) {
            PreferenceUtils.putInt(view.getHostActivity(), "", 0);
            ActivityLauncher.startActivity(view.getHostActivity(), PlatformNotifyActivity.class);
            return;
        } else if (position == 1) {
            bundleData2 = "";
            bundleData = "branddiscount";
            PreferenceUtils.putInt(view.getHostActivity(), "cusDiscount", 0);
        } else if (position == 2) {
            bundleData2 = "";
            bundleData = "product";
            PreferenceUtils.putInt(view.getHostActivity(), "cusProduct", 0);
        } else if (position == 3) {
            bundleData2 = "";
            bundleData = "order";
            PreferenceUtils.putInt(view.getHostActivity(), "cusOrder", 0);
        }
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), PushMsgActivity.class,
                BundleBuilder.of("bundle_data", "bundle_data2", bundleData, bundleData2));

    }
}
