/*
 * Fetches the membership tier list from CustomerApi and passes the response to an observer
 * supplied by the caller.
 */
package com.module.customer.mvp.vip;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.MemberPrivilegeBean;

import java.util.List;

import javax.inject.Inject;

public class VipModel extends BaseModelImpl<CustomerApi> implements VipContract.Model {

    @Inject
    VipModel() {

    }

    /**
     * The factory fills api through ModelInjector before use; subscribeResponse connects the API
     * call to the observer.
     */
    public void fetchMemberPrivilege(HandlerObserver<List<MemberPrivilegeBean>> handlerObserver) {
        subscribeResponse(api.memberPrivilege(), handlerObserver);
    }
}
