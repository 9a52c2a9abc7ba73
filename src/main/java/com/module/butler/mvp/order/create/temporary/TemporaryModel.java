/*
 * Holds the draft order that the presenter fills in field by field, then turns it into request
 * parameters. loadServiceDetail chains two requests: the service detail supplies the hourly price,
 * then the enabled-city list fills cities. Callers should run validate() before submitOrder or
 * saveOrder, because both requests build identical parameters from customer, city and district.
 * Otherwise a missing customer, city or district ends in a NullPointerException, and a missing
 * address is read as null by the Joiner.
 */
package com.module.butler.mvp.order.create.temporary;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.EnableCityBean;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.bean.ServiceDetailBean;
import com.module.common.bean.CustomerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class TemporaryModel extends BaseModelImpl<ButlerApi> implements TemporaryContract.Model {
    /**
     * A picker position maps to a value by index, so position 0 means 2 hours and position 22
     * means 24 hours.
     */
    static final Integer HOURS[] = new Integer[]{
            2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
            13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24
    };
    /**
     * Names pair by position with the values passed to buildParams: amount=hours,
     * standard=houseSquare, custAddress, customerId, orderPrice=totalPrice, remark,
     * serviceTime, productId.
     */
    private static final String PARAM_NAMES[] = new String[]{
            "amount",
            "standard",
            "custAddress",
            "customerId",
            "orderPrice",
            "remark",
            "serviceTime",
            "productId",
    };

    /**
     * This stays null when the city request fails; the load still reports success.
     */
    List<EnableCityBean> cities;
    EnableCityBean city;
    EnableCityBean district;

    /**
     * The hourly price from the service detail. It stays 0 until the load succeeds, so totalPrice
     * is 0 before then.
     */
    double price;

    CustomerBean customer;
    long serviceTime;
    int hours;
    double totalPrice;
    String address;
    String houseSquare;

    /**
     * Filled by the factory from the intent's "bundle_data" extra, then overwritten by the remark
     * field's watcher.
     */
    @Inject
    String remark;

    @Inject
    TemporaryModel() {
    }

    public void loadServiceDetail(HandlerObserver<ServiceDetailBean> handlerObserver) {
        // The detail request runs first, and the city request starts only after it succeeds. The
        // observer receives the detail response.
        subscribeResponse(api.serviceDetail(1, 5L)
                .flatMap(serviceDetailBeanResponseBean -> unwrapResponse(serviceDetailBeanResponseBean)), handlerObserver);
    }

    private ObservableSource unwrapResponse(ResponseBean<ServiceDetailBean> responseBean) throws Exception {
        if (!responseBean.isSuccess()) {
            // Throwing here ends the chain, so neither price nor cities is set.
            throw new ApiException(responseBean.code, responseBean.msg);
        }

        // The price is stored before the city request, so it is available even when the city list
        // fails to load.
        price = responseBean.data.price;

        return api.enableCities()
                .flatMap(respCities -> handleCityList(responseBean, respCities));
    }

    private ObservableSource handleCityList(ResponseBean<ServiceDetailBean> responseBean, ResponseBean<List<EnableCityBean>> cityBeans) throws Exception {
        // A failed city response is ignored; the detail response is emitted either way, so the
        // observer still sees success.
        if (cityBeans.isSuccess()) {
            cities = cityBeans.data;
        }
        return Observable.just(responseBean);
    }

    public void submitOrder(HandlerObserver<OrderResultBean> handlerObserver) {
        // The address is the three parts joined with no separator: for example city "A", district
        // "B" and address "12 Road" give "AB12 Road".
        subscribeResponse(api.proxySubmitTemporary(
                buildParams(
                        PARAM_NAMES,
                        hours,
                        houseSquare,
                        Joiner.on("").join(city.title, district.title, address),
                        customer.custId,
                        totalPrice,
                        remark,
                        serviceTime,
                        5
                )), handlerObserver);
    }

    public void saveOrder(HandlerObserver<OrderResultBean> handlerObserver) {
        // Uses the same parameters as submitOrder; only the endpoint differs.
        subscribeResponse(api.proxySaveTemporary(
                buildParams(
                        PARAM_NAMES,
                        hours,
                        houseSquare,
                        Joiner.on("").join(city.title, district.title, address),
                        customer.custId,
                        totalPrice,
                        remark,
                        serviceTime,
                        5
                )), handlerObserver);
    }

    /**
     * Returns the message for the first unset field in this order, or null when complete. 0 means
     * unset for serviceTime and hours. An empty address counts as unset.
     */
    public String validate() {
        if (customer == null) {
            return "请选择客户";
        } else if (serviceTime == 0) {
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
        } else {
            return null;
        }
    }
}
