/*
 * Holds the order form's state and makes the network calls for it. loadServiceDetail fetches the
 * service detail to get the unit price, then fetches the enabled cities, and passes the detail on
 * to the handler. The presenter writes the remaining fields directly. validateInput checks the
 * fields in a fixed order and createOrder sends them, so createOrder expects validateInput to have
 * returned null first.
 */
package com.module.customer.mvp.require.temporary;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.RequirePublishBean;
import com.module.customer.bean.ServiceDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class TemporaryModel extends BaseModelImpl<CustomerApi> implements TemporaryContract.Model {

    /**
     * Duration choices in hours, from 2 to 24. The presenter indexes this array with the picker
     * position, so index 0 is 2 and index 22 is 24.
     */
    static final Integer[] HOURS = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};

    /**
     * Unit price taken from the service detail; orderPrice is hours times this value.
     */
    double price;
    /**
     * Epoch milliseconds; 0 means no time has been chosen, which validateInput reports.
     */
    long serviceTime;

    List<EnableCityBean> cities;
    /**
     * Set by selectCity. district must be one of city.children and is reset when the city changes.
     */
    EnableCityBean city;
    EnableCityBean district;

    int hours;
    double orderPrice;

    String address;
    String houseSquare;
    @Inject
    String remark;


    @Inject
    TemporaryModel() {
    }

    public void loadServiceDetail(HandlerObserver<ServiceDetailBean> handler) {
        subscribeResponse(api.serviceDetail(5L).flatMap(bean -> onServiceDetail(bean)), handler);
    }

    private ObservableSource onServiceDetail(ResponseBean<ServiceDetailBean> bean) throws Exception {
        // A failed detail response ends the whole chain with an error, so cities are not loaded
        // either.
        if (!bean.isSuccess()) throw new ApiException(bean.code, bean.msg);
        price = bean.data.price;
        return api.enableCities().flatMap(citiesResponse -> onCitiesLoaded(bean, citiesResponse));
    }

    private ObservableSource onCitiesLoaded(ResponseBean<ServiceDetailBean> bean, ResponseBean<List<EnableCityBean>> citiesResponse) throws Exception {
        // A failed cities response is ignored: cities keeps its previous value and the detail bean
        // still reaches the handler.
        if (citiesResponse.isSuccess()) cities = citiesResponse.data;
        return Observable.just(bean);
    }

    public void createOrder(HandlerObserver<RequirePublishBean> handler) {
        // The address parts are joined with no separator, so city "A", district "B" and address
        // "12 Road" give "AB12 Road". Guava's Joiner rejects null parts, so city, district and
        // address must all be set.
        subscribeResponse(api.createTemporary(ParamsBuilder.create()
                .put("amount", hours)
                .put("standard", houseSquare)
                .put("custAddress", Joiner.on("").join(city.title, district.title, address))
                .put("orderPrice", orderPrice)
                .put("remark", remark)
                .put("serviceTime", serviceTime)
                .put("productId", 5L)
                .build()
        ), handler);
    }

    /**
     * Returns the message for the first missing field, checked in this order: time, hours, city,
     * district, address, home size. Returns null when all are present; remark and price are not
     * checked.
     */
    public String validateInput() {
        if (serviceTime == 0) {
            return "请选择服务时间";
        } else if (hours == 0) {
            return "请选择服务时长";
        } else if (city == null) {
            return "请选择城市";
        } else if (district == null) {
            return "请选择地区";
        } else if (Strings.isNullOrEmpty(address)) {
            return "请填写详细地址";
        } else if (Strings.isNullOrEmpty(houseSquare)) {
            return "请填写家庭面积";
        }
        return null;
    }
}
