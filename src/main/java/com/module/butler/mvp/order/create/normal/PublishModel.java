/*
 * Holds the state of the order-publish screen. loadForm fetches the form definition for productId
 * and orderType, builds the province/city/district cascade from the local area database, fills
 * preset values and drops hidden items. The presenter then writes customer and quantity.
 * validateForm, save and submit read formItems, so loadForm must succeed before they run, and save
 * and submit also need a customer. The injected fields are written by PublishModelInjector rather
 * than by the constructor.
 */
package com.module.butler.mvp.order.create.normal;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.helper.IdCardHelper;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.bean.RequireFormBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.CustomerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PublishModel extends BaseModelImpl<ButlerApi> implements PublishContract.Model {

    /**
     * 下单提交参数键（由 buildParams 按序映射）
     */
    private static String[] saveKeys = new String[]{"customerId", "amount", "contentJson", "productId", "type"};


    /**
     * 从 {@link PublishActivity} 收集的入参
     */
    @Inject long productId;          // 商品 id
    @Inject int orderType;         // 下单类型
    @Inject ArrayList<String> presetValues;// 表单预设值
    @Inject AreaCityDao areaDb; // 地区数据库

    /**
     * Stays null until the presenter's setCustomer runs. validateForm reports that case, so
     * checking it first keeps save and submit from reading custId on null.
     */
    CustomerBean customer; // 选中的客户
    /**
     * Starts at 1, and only the presenter's changeQuantity changes it.
     */
    int quantity = 1; //数量
    /**
     * Null until unwrapResponse parses the server form. The same list objects are serialized to
     * JSON in save and submit.
     */
    private List<RequireFormBean.FormItemBean> formItems;

    //省、市、区级联数据
    List<AreaCityBean> provinces;
    /**
     * Parallel to provinces: cities is indexed [province][city] and districts is indexed
     * [province][city][district], so picker indices can be used directly on all three lists.
     */
    List<List<AreaCityBean>> cities;
    List<List<List<AreaCityBean>>> districts;

    @Inject
    PublishModel() {
    }

    /**
     * The raw ResponseBean<RequireFormBean> is turned into a response carrying the filtered item
     * list before it reaches the subscriber.
     */
    public void loadForm(HandlerObserver<List<RequireFormBean.FormItemBean>> subscriber) {
        subscribeResponse(api.queryForm(productId, orderType)
                .flatMap(this::unwrapResponse), subscriber);
    }

    /**
     * On failure, the thrown ApiException inside flatMap ends the stream with an error carrying
     * the server code and message. On success, the area lists are rebuilt and a new response with
     * the same code and msg is emitted.
     */
    private ObservableSource<ResponseBean<List<RequireFormBean.FormItemBean>>> unwrapResponse(ResponseBean<RequireFormBean> response) throws Exception {
        if (response.isSuccess()) {
            // Rows at level 1 form the outer list, and each row's children are looked up by its
            // id.
            List<AreaCity> provinceList = areaDb.getCitiesByLevel(1);
            this.provinces = new ArrayList<>(provinceList.size());
            this.cities = new ArrayList<>(provinceList.size());
            this.districts = new ArrayList<>(provinceList.size());
            for (int i = 0; i < provinceList.size(); i++) {
                AreaCity province = provinceList.get(i);
                this.provinces.add(new AreaCityBean(province));
                List<AreaCity> cityList = areaDb.getCitiesByParentId(province.id);
                // A city list and a district list are added for every province, even an empty one,
                // so that index i in all three lists refers to the same province.
                this.cities.add(new ArrayList<>(cityList.size()));
                this.districts.add(new ArrayList<>(cityList.size()));
                for (int j = 0; j < cityList.size(); j++) {
                    AreaCity city = cityList.get(j);
                    this.cities.get(i).add(new AreaCityBean(city));
                    List<AreaCity> districtList = areaDb.getCitiesByParentId(city.id);
                    // A district list is added for every city, even an empty one, which keeps
                    // [i][j] aligned with cities.get(i).get(j).
                    this.districts.get(i).add(new ArrayList<>(districtList.size()));

                    for (AreaCity areaCity : districtList) {
                        this.districts.get(i).get(j).add(new AreaCityBean(areaCity));
                    }
                }
            }

            // Lenient parsing tolerates non-strict JSON in contentJson.
            formItems = new GsonBuilder().setLenient()
                    .create().fromJson(response.data.contentJson,
                            new TypeToken<List<RequireFormBean.FormItemBean>>() {
                            }.getType());

            //客户下单：填入预设值
            boolean isCustomerPlaceOrder = productId == 2 && orderType == 0;
            // i advances only when an item is kept, because remove(i) shifts the next item into
            // slot i. For example, with [A shown, B hidden, C shown]: A is kept (i=1), B is
            // removed, C moves to index 1 and is kept (i=2). In the customer-order case, item id 0
            // takes presetValues[0] and [1], and item id 1 takes [2] and [3].
            for (int i = 0; i < formItems.size(); ) {
                RequireFormBean.FormItemBean formBean = formItems.get(i);
                if (isCustomerPlaceOrder && formBean.id == 0) {
                    formBean.valueName = presetValues.get(0);
                    formBean.value = presetValues.get(1);
                } else if (isCustomerPlaceOrder && formBean.id == 1) {
                    formBean.valueName = presetValues.get(2);
                    formBean.value = presetValues.get(3);
                }


                if (formBean.isShow == 0) {//隐藏
                    formItems.remove(i);
                } else {
                    i++;
                }
            }

            ResponseBean<List<RequireFormBean.FormItemBean>> result = new ResponseBean<>(response.code, response.msg);
            result.data = formItems;

            return Observable.just(result);
        } else {
            throw new ApiException(response.code, response.msg);
        }
    }

    @Override
    public void save(HandlerObserver<OrderResultBean> subscriber) {
        // Values map to saveKeys by position: customerId=custId, amount=quantity,
        // contentJson=formItems as JSON, productId, and type=orderType. submit sends the same
        // parameters to a different endpoint.
        subscribeResponse(api.proxySave(buildParams(saveKeys,
                customer.custId,
                quantity,
                new Gson().toJson(formItems),
                productId, orderType)), subscriber);
    }

    @Override
    public void submit(HandlerObserver<OrderResultBean> subscriber) {
        subscribeResponse(api.proxySubmit(buildParams(saveKeys,
                customer.custId,
                quantity,
                new Gson().toJson(formItems),
                productId, orderType)), subscriber);
    }

    @Override
    public String validateForm() {
        // Returns the first message to show, or null when the form passes. The customer is checked
        // first, then the items in list order.
        if (customer == null)
            return "请选择客户";

        for (RequireFormBean.FormItemBean form : formItems) {
            // Items that are not required are skipped entirely, even when their validateType is
            // "certno".
            if (form.isRequired == 0) continue;//非必填
            if (Strings.isNullOrEmpty(form.value)) {
                // The item's placeholder doubles as the error message for an empty required field.
                return form.placeholder;
            } else if ("certno".equals(form.validateType) && !IdCardHelper.isValid(form.value)) {
                return "身份证号格式错误";
            }
        }

        return null;
    }
}
