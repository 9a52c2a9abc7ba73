/*
 * Fetches the housekeeping menu list from the customer API.
 */
package com.module.customer.mvp.require.housekeep.menu;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.HouseKeepMenuBean;

import java.util.List;

import javax.inject.Inject;

public class HouseKeepMenuModel extends BaseModelImpl<CustomerApi>
        implements HouseKeepMenuContract.Model {

    @Inject
    HouseKeepMenuModel() {

    }

    /**
     * Hands the API call and the observer to the base model's subscribeResponse; it relies on api
     * having been set, as the model factory does before returning the model.
     */
    public void loadMenus(HandlerObserver<List<HouseKeepMenuBean>> observer) {
        subscribeResponse(api.listHouseKeepMenu(), observer);
    }
}
