/*
 * Holds the order form's state and builds both order requests from it. The presenter writes
 * customer, service time, remark and selected city straight into the package-private fields, and
 * loadCities fills the cached city list. validateInput has to pass before createOrder or
 * saveOrder, since both dereference customer and selectedCity. The two requests send identical
 * parameters under identical keys and differ only in the API method.
 */
package com.module.butler.mvp.order.create.require;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.EnableCityBean;
import com.module.butler.bean.ModuleBean;
import com.module.butler.bean.OrderResultBean;
import com.module.common.bean.CustomerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RequireModel extends BaseModelImpl<ButlerApi> implements RequireContract.RequireModelContract {

    /**
     * Keys pair with the buildParams values by position, so adding or moving a key means changing
     * the value list at the same position in both request methods.
     */
    private static final String[] requestKeys = {"amount", "remark", "mode", "moduleId", "subModuleId", "productCategory", "userId", "serviceTime", "address"};
    /**
     * Injected from the launching intent. It is an empty list, not null, when the intent carried
     * none.
     */
    @Inject ArrayList<ModuleBean.ModuleItemBean> moduleItems;
    List<EnableCityBean> cities;
    EnableCityBean selectedCity;
    CustomerBean customer;
    /**
     * 0 means no time picked, and validateInput depends on that.
     */
    long serviceTime;
    String remark;

    @Inject RequireModel() {
        super();
    }

    /**
     * Caches the list on the way through and still hands the whole response to the observer.
     */
    public void loadCities(HandlerObserver<List<EnableCityBean>> observer) {
        this.subscribeResponse(
                api.enableCities().flatMap((bean) -> this.unwrapResponse(bean)),
                observer
        );
    }

    /**
     * Only a successful response replaces the cache, so after a failure cities keeps its previous
     * value, which is null before any success. The response itself is re-emitted unchanged.
     */
    private ObservableSource unwrapResponse(ResponseBean<List<EnableCityBean>> response) throws Exception {
        if (response.isSuccess()) {
            this.cities = response.data;
        }
        return Observable.just(response);
    }

    public void createOrder(HandlerObserver<OrderResultBean> observer) {
        // With module items, mode is 1 and the ids of the first three items fill moduleId,
        // subModuleId and productCategory. For example, items A, B, C send A.id, B.id, C.id.
        // Without items, mode is 0 and all three are empty strings. amount is always 1.
        boolean hasModuleItems = !this.moduleItems.isEmpty();
        this.subscribeResponse(
                api.createUnConfirmOrder(
                        buildParams(
                                requestKeys,
                                1,
                                this.remark,
                                hasModuleItems ? 1 : 0,
                                hasModuleItems ? this.moduleItems.get(0).id : "",
                                hasModuleItems ? this.moduleItems.get(1).id : "",
                                hasModuleItems ? this.moduleItems.get(2).id : "",
                                this.customer.custId,
                                this.serviceTime,
                                this.selectedCity.title)
                ),
                observer
        );
    }

    /**
     * Same values in the same order as createOrder; only the endpoint differs.
     */
    public void saveOrder(HandlerObserver<OrderResultBean> observer) {
        boolean hasModuleItems = !this.moduleItems.isEmpty();
        this.subscribeResponse(
                api.saveRequireOrder(
                        buildParams(
                                requestKeys,
                                1,
                                this.remark,
                                hasModuleItems ? 1 : 0,
                                hasModuleItems ? this.moduleItems.get(0).id : "",
                                hasModuleItems ? this.moduleItems.get(1).id : "",
                                hasModuleItems ? this.moduleItems.get(2).id : "",
                                this.customer.custId,
                                this.serviceTime,
                                this.selectedCity.title)
                ),
                observer
        );
    }

    // Returns a prompt for the first missing input, or null when everything is set.
    public String validateInput() {
        // Checked in the order customer, time, city, so a form with nothing filled in reports only
        // the customer prompt.
        if (this.customer == null) {
            return "请选择客户";
        }
        if (this.serviceTime == 0) {
            return "请选择服务时间";
        }
        if (this.selectedCity == null) {
            return "请选择城市";
        }
        return null;
    }
}
