/*
 * Model for the service selection screen. loadServices requests the service list through the
 * ButlerApi, and menuBean holds the menu chosen on the previous screen.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.HouseKeepMenuBean;
import com.module.butler.bean.HouseKeepServiceBean;

import java.util.List;

import javax.inject.Inject;

public class HouseKeepRequireModelImpl extends BaseModelImpl<ButlerApi> implements HouseKeepRequireContract.HouseKeepRequireModel {
    /**
     * Package-private so that HouseKeepRequireModelInjector can set it and
     * HouseKeepRequirePresenter can read it; the service request itself does not use it.
     */
    @Inject
    HouseKeepMenuBean menuBean;

    @Inject
    HouseKeepRequireModelImpl() { }

    public void loadServices(HandlerObserver<List<HouseKeepServiceBean>> observer) {
        subscribeResponse(api.listHouseKeepService(), observer);
    }
}
