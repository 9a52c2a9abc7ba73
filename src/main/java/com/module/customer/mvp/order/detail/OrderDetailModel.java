/*
 * Wraps each order-detail request in an RxJava chain that ends by reloading and post-processing
 * the order detail, so every observer receives a fresh OrderDetailBean. Each action call (cancel,
 * confirm, complete, submit, modify) is flatMapped: a failed response throws an ApiException that
 * turns into onError, and a successful one chains into requestDetail. unwrapResponse then caches
 * orderInfo, builds orderInfo.formList for display and fills profileTag lists from the local tag
 * DAO. The presenter shares state with this class by writing orderId, serviceId and productId
 * directly. cities is set only by fetchCitiesAndDetail and is read when region names are resolved.
 */
package com.module.customer.mvp.order.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.core.util.DateFormatUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.OrderDetailBean;
import com.module.customer.bean.RequireFormBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OrderDetailModel extends BaseModelImpl<CustomerApi> implements OrderDetailContract.Model {

    /**
     * The array lengths match the number of values passed with them to buildParams: one for the
     * orderId-only actions, three for confirm and five for modify.
     */
    private static final String[] emptyArgs = {""};
    private static final String[] confirmArgs = {"", "", ""};
    private static final String[] modifyArgs = {"", "", "", "", ""};

    @Inject
    ServantTagDao tagManager;
    @Inject
    String orderId;
    /**
     * -1 means no service has been chosen yet; the presenter's showServiceDialog stops while it
     * holds this value, and setService replaces it.
     */
    long serviceId = -1;
    long productId;
    /**
     * Holds orderInfo from the last successful detail load; the presenter's editOrder reads it, so
     * it is null until a detail has loaded.
     */
    OrderDetailBean.OrderInfoBean orderInfo;

    /**
     * Stays null until enableCities succeeds; buildFormList skips the region lookup while it is
     * null.
     */
    List<EnableCityBean> cities;

    @Inject
    OrderDetailModel() {

    }

    /**
     * Requests the city list before the detail so that buildFormList can turn an order's region id
     * into a city title.
     */
    public void fetchCitiesAndDetail(HandlerObserver<OrderDetailBean> observer) {
        subscribeResponse(api.enableCities().flatMap(result -> handleCities(result)), observer);
    }

    /**
     * A failed city response does not stop the chain: cities keeps its earlier value (null on the
     * first call) and the detail is still requested.
     */
    private ObservableSource handleCities(ResponseBean<List<EnableCityBean>> result) throws Exception {
        if (result.isSuccess()) {
            cities = result.data;
        }

        return requestDetail();
    }

    public void fetchDetail(HandlerObserver<OrderDetailBean> observer) {
        subscribeResponse(requestDetail(), observer);
    }

    public void cancelOrder(HandlerObserver<OrderDetailBean> observer) {
        subscribeResponse(api.orderAction("cancel", buildParams(emptyArgs, orderId))
                        .flatMap(result -> onCancelResult(result)),
                observer);
    }

    /**
     * Throwing here makes the chain emit onError with the server's code and msg; only a successful
     * action reloads the detail, so the view shows the new status.
     */
    private ObservableSource onCancelResult(ResponseBean<Object> result) throws Exception {
        if (!result.isSuccess()) {
            throw new ApiException(result.code, result.msg);
        } else {
            return requestDetail();
        }
    }

    public void confirmOrder(HandlerObserver<OrderDetailBean> observer) {
        // Sends serviceId and productId as set by the presenter's setService; if it was never
        // called they are -1 and 0.
        subscribeResponse(api.orderAction("confirm", buildParams(confirmArgs, orderId, serviceId, productId))
                        .flatMap(result -> onConfirmResult(result)),
                observer);
    }

    private ObservableSource onConfirmResult(ResponseBean<Object> result) throws Exception {
        if (!result.isSuccess()) {
            throw new ApiException(result.code, result.msg);
        } else {
            return requestDetail();
        }
    }

    public void completeOrder(HandlerObserver<OrderDetailBean> observer) {
        subscribeResponse(api.orderAction("complete", buildParams(emptyArgs, orderId))
                        .flatMap(result -> onCompleteResult(result)),
                observer);
    }

    private ObservableSource onCompleteResult(ResponseBean<Object> result) throws Exception {
        if (!result.isSuccess()) {
            throw new ApiException(result.code, result.msg);
        } else {
            return requestDetail();
        }
    }

    public void submitOrder(HandlerObserver<OrderDetailBean> observer) {
        subscribeResponse(api.orderAction("submit", buildParams(emptyArgs, orderId))
                .flatMap(result -> onSubmitResult(result)), observer);
    }

    private ObservableSource onSubmitResult(ResponseBean<Object> result) throws Exception {
        if (!result.isSuccess()) {
            throw new ApiException(result.code, result.msg);
        } else {
            return requestDetail();
        }
    }

    public void modifyOrder(long time, String region, String remark, HandlerObserver<OrderDetailBean> observer) {
        // The five values go in the order orderId, a fixed 0, region, remark, time.
        subscribeResponse(api.modifyRequireOrder(buildParams(modifyArgs, orderId, 0, region, remark, time))
                        .flatMap(result -> onModifyResult(result)),
                observer);
    }

    private ObservableSource onModifyResult(ResponseBean<Object> result) throws Exception {
        if (!result.isSuccess()) {
            throw new ApiException(result.code, result.msg);
        } else {
            return requestDetail();
        }
    }

    private Observable<ResponseBean<OrderDetailBean>> requestDetail() {
        return api.orderDetail(orderId).flatMap(result -> unwrapResponse(result));
    }

    /**
     * Changes the response bean in place and stores its orderInfo in the field; result.data and
     * its orderInfo must be non-null.
     */
    private ObservableSource unwrapResponse(ResponseBean<OrderDetailBean> result) throws Exception {
        if (!result.isSuccess()) {
            throw new ApiException(result.code, result.msg);
        }

        OrderDetailBean data = result.data;
        orderInfo = data.orderInfo;

        buildFormList(data);

        // For productType 0, subTitle holds comma-separated integer tag ids looked up with
        // category 2, e.g. "3,7" does two lookups and gives a two-entry profileTag. A non-numeric
        // entry makes Integer.valueOf throw, which fails the chain.
        if (data.productInfo != null && data.productInfo.productType == 0) {
            String subTitleString = data.productInfo.subTitle;
            if (!Strings.isNullOrEmpty(subTitleString)) {
                String[] subTitleList = TextUtils.split(subTitleString, ",");
                data.productInfo.profileTag = new ArrayList<>(subTitleList.length);
                for (String s : subTitleList) {
                    // Each lookup result is added as it comes back, including null, whereas the
                    // invitation loop below skips nulls.
                    data.productInfo.profileTag.add(tagManager.findByIdAndCategory(Integer.valueOf(s), 2));
                }
            }
        }

        if (data.invitationInfo != null && !data.invitationInfo.isEmpty()) {
            for (OrderDetailBean.InvitationBean invitationBean : data.invitationInfo) {
                if (invitationBean.productType == 0 && !Strings.isNullOrEmpty(invitationBean.subTitle)) {
                    String[] subTitleList = TextUtils.split(invitationBean.subTitle, ",");
                    invitationBean.profileTag = new ArrayList<>(subTitleList.length);
                    for (String s : subTitleList) {
                        ServantTag tag = tagManager.findByIdAndCategory(Integer.valueOf(s), 2);
                        if (tag != null) {
                            invitationBean.profileTag.add(tag);
                        }
                    }
                }
            }
        }

        return Observable.just(result);
    }

    /**
     * Fills formList in one of three ways: type 2000 gets three fixed items (date, region,
     * requirement text), type 2001 gets five (date, amount, address, standard, remark), and any
     * other type parses the JSON in content. When content is null or empty, formList is not
     * assigned.
     */
    private void buildFormList(OrderDetailBean data) {
        int type = data.orderInfo.orderType;

        if (type == 2000) {
            data.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean timeItem = new RequireFormBean.FormItemBean();
            timeItem.type = "input-text";
            timeItem.name = "";
            timeItem.valueName = DateFormatUtils.formatTime(data.orderInfo.requirementTime, "yyyy/MM/dd");
            data.orderInfo.formList.add(timeItem);

            RequireFormBean.FormItemBean areaItem = new RequireFormBean.FormItemBean();
            areaItem.type = "input-text";
            areaItem.name = "";
            // the city list is missing when its request failed
            if (cities != null) {
                // The match also stores orderRegionName, which editOrder passes to the modify
                // view; with no matching id, valueName and orderRegionName stay unset.
                for (EnableCityBean city : cities) {
                    if (city.id.equals(data.orderInfo.orderRegion)) {
                        areaItem.valueName = city.title;
                        data.orderInfo.orderRegionName = city.title;
                        break;
                    }
                }
            }
            data.orderInfo.formList.add(areaItem);

            RequireFormBean.FormItemBean contentItem = new RequireFormBean.FormItemBean();
            contentItem.type = "input-textarea";
            contentItem.name = "";
            contentItem.valueName = Strings.nullToEmpty(data.orderInfo.requirementJson);
            data.orderInfo.formList.add(contentItem);
        } else if (type == 2001) {
            data.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean timeItem = new RequireFormBean.FormItemBean();
            timeItem.type = "input-text";
            timeItem.name = "";
            timeItem.valueName = DateFormatUtils.formatTime(data.orderInfo.serviceTime, "yyyy/MM/dd");
            data.orderInfo.formList.add(timeItem);

            RequireFormBean.FormItemBean numberItem = new RequireFormBean.FormItemBean();
            numberItem.type = "input-text";
            numberItem.name = "";
            numberItem.valueName = String.valueOf(data.orderInfo.amount);
            data.orderInfo.formList.add(numberItem);

            RequireFormBean.FormItemBean addressItem = new RequireFormBean.FormItemBean();
            addressItem.type = "input-text";
            addressItem.name = "";
            addressItem.valueName = Strings.nullToEmpty(data.orderInfo.custAddress);
            data.orderInfo.formList.add(addressItem);

            RequireFormBean.FormItemBean standardItem = new RequireFormBean.FormItemBean();
            standardItem.type = "input-text";
            standardItem.name = "";
            standardItem.valueName = Strings.nullToEmpty(data.orderInfo.standard);
            data.orderInfo.formList.add(standardItem);

            RequireFormBean.FormItemBean contentItem = new RequireFormBean.FormItemBean();
            contentItem.type = "input-textarea";
            contentItem.name = "";
            contentItem.valueName = Strings.nullToEmpty(data.orderInfo.remark);
            data.orderInfo.formList.add(contentItem);
        } else if (!Strings.isNullOrEmpty(data.orderInfo.content)) {
            // A lenient Gson accepts slightly malformed JSON. On a JsonSyntaxException the trace
            // is printed and this branch leaves formList unassigned.
            try {
                Gson gson = new GsonBuilder().setLenient().create();
                data.orderInfo.formList = gson.fromJson(data.orderInfo.content,
                        new TypeToken<List<RequireFormBean.FormItemBean>>() {
                        }.getType());

                // Hidden items (isShow 0) are removed in place, and i-- keeps the index on the
                // element that shifted down. For [A hidden, B], A is removed at 0, i goes to -1
                // and then 0, and B is checked.
                for (int i = 0; i < data.orderInfo.formList.size(); i++) {
                    if (data.orderInfo.formList.get(i).isShow == 0) {
                        data.orderInfo.formList.remove(i);
                        i--;
                        continue;
                    }

                    RequireFormBean.FormItemBean formItemBean = data.orderInfo.formList.get(i);

                    // valueName becomes the text of the first option whose value equals the item's
                    // value, and stays unset if none matches.
                    if ("select".equals(formItemBean.type) && formItemBean.options != null) {
                        for (RequireFormBean.OptionsBean optionsBean : formItemBean.options) {
                            if (optionsBean.value.equals(formItemBean.value)) {
                                formItemBean.valueName = optionsBean.text;
                                break;
                            }
                        }
                    } else if ("select-checkbox".equals(formItemBean.type)
                            && formItemBean.value != null && formItemBean.options != null) {
                        // For a value such as "a,c" with options a/A, b/B, c/C, valueName becomes
                        // "A,C", in the order of the options and not of the value.
                        List<String> checkList = Arrays.asList(formItemBean.value.split(","));
                        List<String> checkNameList = new ArrayList<>(checkList.size());

                        for (RequireFormBean.OptionsBean optionsBean : formItemBean.options) {
                            if (checkList.isEmpty()) {
                                break;
                            }
                            if (checkList.contains(optionsBean.value)) {
                                checkNameList.add(optionsBean.text);
                            }
                        }

                        formItemBean.valueName = Joiner.on(",").join(checkNameList);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
