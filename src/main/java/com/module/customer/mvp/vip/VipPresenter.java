/*
 * Loads the membership tiers when the presenter is created and hands them to the view.
 */
package com.module.customer.mvp.vip;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.customer.bean.MemberPrivilegeBean;

import java.util.List;

import javax.inject.Inject;

public class VipPresenter extends BasePresenterImpl<VipContract.View2, VipModel>
        implements VipContract.Presenter<VipModel> {

    @Inject
    VipPresenter() {
    }

    @Override
    public void onCreate() {
        // The fetch starts in onCreate. When the response arrives, onNext forwards the list
        // unchanged to showVipList; the observer is also constructed with the view.
        model.fetchMemberPrivilege(HandlerObserver.observer(new ViewObserver<List<MemberPrivilegeBean>>(view) {
            @Override
            public void onNext(List<MemberPrivilegeBean> memberPrivilegeBeans) {
                VipPresenter.this.view.showVipList(memberPrivilegeBeans);
            }
        }));
    }
}
