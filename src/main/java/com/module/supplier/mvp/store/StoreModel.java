package com.module.supplier.mvp.store;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.StoreBean;
import com.module.supplier.livedata.AppAreaLiveData;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的店铺
 */
public class StoreModel extends BaseModelImpl<SupplierApi> implements StoreContract.Model {

    @Inject
    AppAreaLiveData areaLiveData;

    StoreBean store;

    @Inject
    StoreModel() {
    }

    /**
     * A store without a city name gets it from the loaded service areas, matched by cityId.
     */
    public void loadStore(HandlerObserver<StoreBean> observer) {
        subscribeResponse(api.myStore().flatMap(response -> {
            if (response.data != null) {
                fillCityName(response.data);
                store = response.data;
            }
            return Observable.just(response);
        }), observer);
    }

    private void fillCityName(StoreBean bean) {
        if (!Strings.isNullOrEmpty(bean.cityName) || areaLiveData.getAreas() == null) {
            return;
        }
        for (AppAreaBean area : areaLiveData.getAreas()) {
            if (area.areaKey != null && area.areaKey.equals(bean.cityId)) {
                bean.cityName = area.areaName;
                return;
            }
        }
    }
}
