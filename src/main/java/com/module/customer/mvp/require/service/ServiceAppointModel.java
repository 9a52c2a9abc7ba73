/*
 * Holds the service appointment input and talks to the API. loadCities fetches the enabled cities
 * and caches them in cities on success. The presenter writes requirementTime, requirementJson and
 * selectedCity, and submit posts them with the injected module's id.
 */
package com.module.customer.mvp.require.service;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServiceAppointBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ServiceAppointModel extends BaseModelImpl<CustomerApi> implements ServiceAppointContract.Model {
    @Inject ModuleItemBean module;
    long requirementTime;
    EnableCityBean selectedCity;
    List<EnableCityBean> cities;
    String requirementJson;

    @Inject ServiceAppointModel() {}

    public void loadCities(HandlerObserver<List<EnableCityBean>> observer) {
        Observable source = api.enableCities()
                .flatMap(this::unwrapResponse);
        subscribeResponse(source, observer);
    }

    /**
     * Emits the response unchanged either way; a failed response leaves cities as it was.
     */
    private ObservableSource unwrapResponse(ResponseBean<List<EnableCityBean>> bean) throws Exception {
        if(bean.isSuccess())
            cities = bean.data;
        return Observable.just(bean);
    }

    public void submit(HandlerObserver<ServiceAppointBean> observer) {
        Observable source = api.createRequire(
                ParamsBuilder.create()
                .put("moduleId", module!=null?module.id:"")
                .put("requirementJson", requirementJson)
                .put("requirementTime", requirementTime)
                .put("address", selectedCity.id)
                .build());
        subscribeResponse(source, observer);
    }

    @Override
    public String validate() {
        // A requirementTime of 0 means no time was picked. Time is checked before city, so with
        // neither set only the time message comes back.
        if(requirementTime == 0) {
            return "请选择需求时间";
        } else if(selectedCity == null) {
            return "请选择城市";
        }
        return null;
    }
}
