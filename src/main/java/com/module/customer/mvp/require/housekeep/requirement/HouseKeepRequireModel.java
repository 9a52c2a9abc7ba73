/*
 * Fetches the service list from the customer API and holds the chosen menu bean for the presenter
 * to use.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.HouseKeepMenuBean;
import com.module.customer.bean.HouseKeepServiceBean;

import java.util.List;

import javax.inject.Inject;

public class HouseKeepRequireModel extends BaseModelImpl<CustomerApi> implements
        HouseKeepRequireContract.Model {

    /**
     * Set by HouseKeepRequireModelMembersInjector when the model is built through its factory; the
     * presenter reads its tag, name and id when it submits.
     */
    @Inject HouseKeepMenuBean menuBean;

    @Inject
    HouseKeepRequireModel() {

    }

    public void loadServices(HandlerObserver<List<HouseKeepServiceBean>> observer) {
        subscribeResponse(api.listHouseKeepService(), observer);
    }
}
