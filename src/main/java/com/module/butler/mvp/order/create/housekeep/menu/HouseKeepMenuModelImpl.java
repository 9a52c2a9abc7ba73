/*
 * Model for the menu screen: loadMenus sends the menu list request from the ButlerApi and reports
 * the result to the observer through the base class's subscribeResponse.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.HouseKeepMenuBean;

import java.util.List;

import javax.inject.Inject;

public class HouseKeepMenuModelImpl extends BaseModelImpl<ButlerApi> implements HouseKeepMenuContract.HouseKeepMenuModel {
    @Inject
    HouseKeepMenuModelImpl() { }

    public void loadMenus(HandlerObserver<List<HouseKeepMenuBean>> observer) {
        // Relies on the api field of BaseModelImpl being set before this call.
        subscribeResponse(api.listHouseKeepMenu(), observer);
    }
}
