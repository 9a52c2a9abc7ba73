/*
 * Backs the order detail screen: each public operation sends one request through the api, mostly
 * keyed by the injected order id, and hands the result to a HandlerObserver through
 * subscribeResponse. Cancel, submit, remark, delete and the update operations check the write
 * response and then chain a fresh order-detail fetch, so the caller receives the updated detail
 * rather than the write result. Every detail fetch passes through unwrapResponse, which caches the
 * detail in orderDetail and adds derived display data such as form items and profile tags.
 * submitOrder and loadOrderPrice read that cached detail, so a detail load must have succeeded
 * before they run. Separately, the constructor loads the province, city and district hierarchy
 * from the local database in the background.
 */
package com.module.butler.mvp.order.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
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
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderContentBean;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.bean.OrderPriceBean;
import com.module.butler.bean.RequireFormBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.EmployRecordBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailModel extends BaseModelImpl<ButlerApi> implements OrderDetailContract.OrderDetailModel {
    /**
     * Key arrays handed to buildParams along with the request values; in every call shown, each
     * array has as many entries as values passed after it (two for a remark, one for id-only
     * requests, five for form updates, nine for content updates and order creation, six for price
     * updates), so keep the counts in step when a call changes.
     */
    private static final String[] remarkKeys = {"", ""};
    private static final String[] idKeys = {""};
    private static String[] updateContentKeys = {"", "", "", "", ""};
    private static final String[] updateFormKeys = {"", "", "", "", "", "", "", "", ""};
    private static final String[] createOrderKeys = {"", "", "", "", "", "", "", "", ""};
    private static final String[] priceKeys = {"", "", "", "", "", ""};
    /**
     * Set by the factory after construction; every request here uses it except updateForms and
     * updateContent, which take the order id from the content bean they are given.
     */
    @Inject
    String orderId;
    @Inject
    ServantTagDao servantTagDao;
    /**
     * Last detail stored by unwrapResponse; null until the first successful fetch, and read by
     * submitOrder and loadOrderPrice.
     */
    OrderDetailBean orderDetail;

    /**
     * Starts the area load as soon as the model is built, before the factory sets the other
     * fields; it needs only db. The queries run on the io scheduler and the result is applied on
     * the main thread, so provinces, cities and countries stay null until that happens.
     */
    @Inject
    OrderDetailModel(AreaCityDao db) {
        // 解析省市区
        addDisposable(Observable.create((ObservableEmitter<Map> emitter) -> loadAreas(db, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> applyAreas(map)));
    }

    /**
     * Builds three index-aligned lists: provinces holds the level-1 areas, cities.get(i) the
     * children of province i, and countries.get(i).get(j) the children of city j of province i.
     * Each inner list is added in the same loop step as its parent bean, which keeps the indices
     * aligned even when a list is empty. For example, a first province with two cities, the second
     * of which has three districts, gives cities.get(0).size() == 2 and
     * countries.get(0).get(1).size() == 3. One child query runs per province and per city.
     */
    private static void loadAreas(AreaCityDao db, ObservableEmitter<Map> emitter) throws Exception {
        List<AreaCity> provinces = db.getCitiesByLevel(1);
        List<AreaCityBean> provinceBeans = new ArrayList<>(provinces.size());
        List<List<AreaCityBean>> cities = new ArrayList<>(provinces.size());
        List<List<List<AreaCityBean>>> countries = new ArrayList<>(provinces.size());
        for (int i = 0; i < provinces.size(); i++) {
            AreaCity province = provinces.get(i);
            provinceBeans.add(new AreaCityBean(province));
            List<AreaCity> cityList = db.getCitiesByParentId(province.id);
            cities.add(new ArrayList<>(cityList.size()));
            countries.add(new ArrayList<>(cityList.size()));
            for (int j = 0; j < cityList.size(); j++) {
                AreaCity city = cityList.get(j);
                cities.get(i).add(new AreaCityBean(city));
                List<AreaCity> countryList = db.getCitiesByParentId(city.id);
                countries.get(i).add(new ArrayList<>(countryList.size()));
                for (AreaCity country : countryList) {
                    countries.get(i).get(j).add(new AreaCityBean(country));
                }
            }
        }
        // These keys must match the ones read back in applyAreas.
        Map<String, Object> map = new HashMap<>();
        map.put("province", provinceBeans);
        map.put("city", cities);
        map.put("country", countries);
        emitter.onNext(map);
        emitter.onComplete();
    }

    List<AreaCityBean> provinces;
    List<List<AreaCityBean>> cities;
    List<List<List<AreaCityBean>>> countries;

    /**
     * The unchecked casts rely on loadAreas having stored these exact keys with these list types.
     */
    @SuppressWarnings("unchecked")
    private void applyAreas(Map map) throws Exception {
        provinces = (List<AreaCityBean>) map.get("province");
        cities = (List<List<AreaCityBean>>) map.get("city");
        countries = (List<List<List<AreaCityBean>>>) map.get("country");
    }

    /**
     * Goes through fetchOrderDetail, so a successful load also refreshes the cached orderDetail.
     */
    @Override
    public void loadOrderDetail(HandlerObserver<OrderDetailBean> subscriber) {
        subscribeResponse(fetchOrderDetail(), subscriber);
    }

    /**
     * Unlike the write operations below, the response is delivered as it is, with no detail
     * reload.
     */
    @Override
    public void sendRemind(HandlerObserver<Object> subscriber) {
        subscribeResponse(api.doRemind(buildParams(idKeys, orderId)), subscriber);
    }

    @Override
    public void remindOrder(HandlerObserver<Object> subscriber) {
        // Same shape as sendRemind, against a different endpoint; no reload follows.
        subscribeResponse(api.remindOrder(buildParams(idKeys, orderId)), subscriber);
    }

    @Override
    public void cancelOrder(HandlerObserver<OrderDetailBean> subscriber) {
        // Cancels, then reloads through reloadAfterCancel; the subscriber receives the reloaded
        // detail, or an ApiException if either request fails.
        subscribeResponse(api.doCancel(buildParams(idKeys, orderId)).flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterCancel(resp)), subscriber);
    }

    private ObservableSource reloadAfterCancel(ResponseBean resp) throws Exception {
        // Throwing here ends the chain with an error, so no reload request is sent after a failed
        // write; on success the returned fetch replaces the write response downstream.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    @Override
    public void submitOrder(int orderType, HandlerObserver<OrderDetailBean> ob) {
        Observable submit;
        // Type 2000 and 2005 both create an unconfirmed order from the cached orderDetail, 2001
        // uses the temporary proxy submit, and any other value the normal proxy submit. For 2000
        // and 2005, orderDetail with its orderInfo and cusomInfo must already be loaded, otherwise
        // this throws before any request is made.
        if (orderType == 2000) {
            submit = api.createUnConfirmOrder(buildParams(createOrderKeys, orderId, orderDetail.orderInfo.amount, orderDetail.orderInfo.remark, 0, "", "", "", orderDetail.cusomInfo.custId, orderDetail.orderInfo.serviceTime));
        } else if (orderType == 2005) {
            // Differs from 2000 only in passing 1 instead of 0 and the product module, submodule
            // and category from the cached order info.
            submit = api.createUnConfirmOrder(buildParams(createOrderKeys, orderId, orderDetail.orderInfo.amount, orderDetail.orderInfo.remark, 1, orderDetail.orderInfo.productModuleId, orderDetail.orderInfo.productSubmoduleId, orderDetail.orderInfo.productCategory, orderDetail.cusomInfo.custId, orderDetail.orderInfo.serviceTime));
        } else if (orderType == 2001) {
            submit = api.proxySubmitTemporary(buildParams(idKeys, orderId));
        } else {
            // 提交正常的订单
            submit = api.proxySubmit(buildParams(idKeys, orderId));
        }
        // Whichever endpoint was picked, a successful submit is followed by a detail reload whose
        // result goes to ob.
        subscribeResponse(submit.flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterSubmit(resp)), ob);
    }

    private ObservableSource reloadAfterSubmit(ResponseBean resp) throws Exception {
        // Same check-then-reload step as reloadAfterCancel, for the submit response.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    @Override
    public void addRemark(String remark, HandlerObserver<OrderDetailBean> ob) {
        // Sends the order id and remark, then reloads the detail so ob sees the appended remark.
        subscribeResponse(api.appendRemark(buildParams(remarkKeys, orderId, remark)).flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterRemark(resp)), ob);
    }

    private ObservableSource reloadAfterRemark(ResponseBean resp) throws Exception {
        // Same check-then-reload step as reloadAfterCancel, for the remark response.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    @Override
    public void deleteProduct(int orderProductId, HandlerObserver<OrderDetailBean> ob) {
        // Uses an inline two-entry key array for the order id and orderProductId, then reloads the
        // detail.
        subscribeResponse(api.deleteEmployeeProduct(buildParams(new String[]{"", ""}, orderId, orderProductId)).flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterDelete(resp)), ob);
    }

    private ObservableSource reloadAfterDelete(ResponseBean resp) throws Exception {
        // Same check-then-reload step as reloadAfterCancel, for the delete response.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    @Override
    public void loadOrderPrice(HandlerObserver<OrderPriceBean> ob) {
        // Reads productType from the cached detail, so orderDetail and its productInfo must be
        // set; the price is delivered without a reload.
        subscribeResponse(api.queryOrderPrice(orderId, orderDetail.productInfo.productType), ob);
    }

    @Override
    public void updatePrice(int count, double payPrice, double costPrice, double price, double goodsPrice, HandlerObserver<OrderDetailBean> ob) {
        // Sends the order id, count and the four prices in that order, then reloads the detail.
        subscribeResponse(api.updateOrderPrice(buildParams(priceKeys, orderId, count, payPrice, costPrice, price, goodsPrice)).flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterPrice(resp)), ob);
    }

    private ObservableSource reloadAfterPrice(ResponseBean resp) throws Exception {
        // Same check-then-reload step as reloadAfterCancel, for the price update response.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    @Override
    public void checkEmployRecord(int type, String supplierId, HandlerObserver<EmployRecordBean> ob) {
        // Passes its values straight to the api rather than through buildParams; the record is
        // delivered without a reload.
        subscribeResponse(api.checkEmployRecord(orderId, type, supplierId), ob);
    }

    @Override
    public void loadOrderContent(HandlerObserver<OrderContentBean> ob) {
        // Fetches the editable content and turns its JSON into form items before delivery; nothing
        // on this path touches orderDetail.
        subscribeResponse(api.queryOrderContent(orderId).flatMap(new Function<ResponseBean<OrderContentBean>, ObservableSource<ResponseBean<OrderContentBean>>>() {
            @Override
            public ObservableSource<ResponseBean<OrderContentBean>> apply(ResponseBean<OrderContentBean> orderContentBean) throws Exception {
                return parseContentForms(orderContentBean);
            }
        }), ob);
    }

    private ObservableSource parseContentForms(ResponseBean<OrderContentBean> orderContentBean) throws Exception {
        // A failed response, or one without data, becomes an ApiException. A successful one with
        // empty content is passed on with formList not set here. Malformed JSON is only printed,
        // and the response is still passed on with formList as it was before parsing.
        if (orderContentBean.isSuccess() && orderContentBean.data != null) {
            if (!Strings.isNullOrEmpty(orderContentBean.data.content)) {
                try {
                    // 解析状态为0的不用显示
                    Gson gson = new GsonBuilder().setLenient().create();
                    orderContentBean.data.formList = gson.fromJson(orderContentBean.data.content, new TypeToken<List<RequireFormBean.FormItemBean>>() {
                    }.getType());
                    // Stepping i back after a removal makes the next pass test the item that
                    // shifted into slot i; without it, the second of two hidden items in a row
                    // would stay in the list.
                    for (int i = 0; i < orderContentBean.data.formList.size(); i++) {
                        if (orderContentBean.data.formList.get(i).isShow == 0) {
                            orderContentBean.data.formList.remove(i);
                            i--;
                            continue;
                        }
                        RequireFormBean.FormItemBean item = orderContentBean.data.formList.get(i);
                        // For a single select, valueName becomes the text of the first option
                        // whose value equals the stored value; with no match, valueName is left as
                        // parsed.
                        if ("select".equals(item.type) && item.options != null) {
                            // 文字匹配选择项
                            for (RequireFormBean.OptionsBean option : item.options) {
                                if (option.value.equals(item.value)) {
                                    item.valueName = option.text;
                                    break;
                                }
                            }
                        } else if ("select-checkbox".equals(item.type) && item.value != null && item.options != null) {
                            // For a checkbox select the stored value is comma-separated, and names
                            // are collected in option order, not value order: value "c,a" with
                            // options a=One, b=Two, c=Three gives valueName "One,Three".
                            List<String> values = Arrays.asList(item.value.split(","));
                            List<String> names = new ArrayList<>(values.size());
                            for (RequireFormBean.OptionsBean option : item.options) {
                                if (values.isEmpty()) {
                                    break;
                                }
                                if (values.contains(option.value)) {
                                    names.add(option.text);
                                }
                            }
                            item.valueName = Joiner.on(",").join(names);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        } else {
            throw new ApiException(orderContentBean.code, orderContentBean.msg);
        }
        return Observable.<ResponseBean<OrderContentBean>>just(orderContentBean);
    }

    @Override
    public void updateForms(OrderContentBean orderContentBean, List<RequireFormBean.FormItemBean> formList, HandlerObserver<OrderDetailBean> ob) {
        // Serializes the edited form list with a plain Gson and sends it with the content bean's
        // order id, customer id, amount and product id, then reloads the detail.
        subscribeResponse(api.updateOrderContent(buildParams(updateContentKeys, orderContentBean.orderId, orderContentBean.custId, orderContentBean.amount, new Gson().toJson(formList), orderContentBean.productId)).flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterFormUpdate(resp)), ob);
    }

    private ObservableSource reloadAfterFormUpdate(ResponseBean resp) throws Exception {
        // Same check-then-reload step as reloadAfterCancel, for the form update response.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    @Override
    public void updateContent(OrderContentBean bean, int amount, String standard, String address, double price, String remark, long serviceTime, HandlerObserver<OrderDetailBean> ob) {
        int matchType = 5;
        // Uses the same updateOrderContent endpoint as updateForms but with the nine
        // updateFormKeys, sending the edited fields plus a fixed matchType of 5, then reloads.
        subscribeResponse(api.updateOrderContent(buildParams(updateFormKeys, bean.orderId, amount, standard, address, bean.custId, price, remark, serviceTime, matchType)).flatMap((Function<ResponseBean, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> reloadAfterContentUpdate(resp)), ob);
    }

    private ObservableSource reloadAfterContentUpdate(ResponseBean resp) throws Exception {
        // Same check-then-reload step as reloadAfterCancel, for the content update response.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return fetchOrderDetail();
    }

    private Observable<ResponseBean<OrderDetailBean>> fetchOrderDetail() {
        // Shared by loadOrderDetail and every reload, so each detail response passes through
        // unwrapResponse before any subscriber sees it.
        return api.orderDetail(orderId).flatMap((Function<ResponseBean<OrderDetailBean>, ObservableSource<ResponseBean<OrderDetailBean>>>) resp -> unwrapResponse(resp));
    }

    private ObservableSource unwrapResponse(ResponseBean<OrderDetailBean> resp) throws Exception {
        // A failed response throws here, leaving orderDetail at its previous value.
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        // Cached before enrichment; since it is the same object, the cached detail also receives
        // the form list and tags added below. buildFormList reads orderInfo, so it must be
        // non-null.
        orderDetail = resp.data;
        OrderDetailBean orderDetailBean = resp.data;
        // 构造表单内容
        buildFormList(orderDetailBean);
        // 如果产品的服务商ID没有值则取订单的服务商ID
        if (orderDetailBean.productInfo != null) {
            if (Strings.isNullOrEmpty(orderDetailBean.productInfo.supplierId)) {
                orderDetailBean.productInfo.supplierId = orderDetailBean.orderInfo.supplierId;
            }
            // For productType 0, subTitle holds comma-separated tag ids, each parsed as an integer
            // and looked up in category 2. A non-numeric id throws NumberFormatException, which
            // reaches the subscriber as an error, and a lookup that finds nothing adds null to
            // profileTag here.
            if (orderDetailBean.productInfo.productType == 0) {
                String profile = orderDetailBean.productInfo.subTitle;
                if (!Strings.isNullOrEmpty(profile)) {
                    String[] profiles = TextUtils.split(profile, ",");
                    orderDetailBean.productInfo.profileTag = new ArrayList<>(profiles.length);
                    for (String s : profiles) {
                        orderDetailBean.productInfo.profileTag.add(servantTagDao.findByIdAndCategory(Integer.valueOf(s), 2));
                    }
                }
            }
        }
        // Same tag lookup for each invitation of productType 0, except that tags not found are
        // left out.
        if (orderDetailBean.invitationInfo != null && !orderDetailBean.invitationInfo.isEmpty()) {
            for (OrderDetailBean.InvitationBean invitation : orderDetailBean.invitationInfo) {
                if (invitation.productType == 0 && !Strings.isNullOrEmpty(invitation.subTitle)) {
                    String[] profiles = TextUtils.split(invitation.subTitle, ",");
                    invitation.profileTag = new ArrayList<>(profiles.length);
                    for (String s : profiles) {
                        ServantTag tag = servantTagDao.findByIdAndCategory(Integer.valueOf(s), 2);
                        if (tag != null) {
                            invitation.profileTag.add(tag);
                        }
                    }
                }
            }
        }
        return Observable.just(resp);
    }

    private void buildFormList(OrderDetailBean orderDetailBean) {
        // Sets orderInfo.formList for display: types 2000 and 2001 get fixed items built from
        // order fields, and any other type parses orderInfo.content the same way parseContentForms
        // does. For other types with empty content, formList is left as received.
        if (orderDetailBean.orderInfo.orderType == 2000) {
            orderDetailBean.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean time = new RequireFormBean.FormItemBean();
            time.type = "input-text";
            time.name = "";
            time.valueName = DateFormatUtils.formatTime(orderDetailBean.orderInfo.requirementTime, "yyyy/MM/dd");
            orderDetailBean.orderInfo.formList.add(time);
            RequireFormBean.FormItemBean body = new RequireFormBean.FormItemBean();
            body.type = "input-textarea";
            body.name = "";
            body.valueName = Strings.nullToEmpty(orderDetailBean.orderInfo.requirementJson);
            orderDetailBean.orderInfo.formList.add(body);
        } else if (orderDetailBean.orderInfo.orderType == 2001) {
            orderDetailBean.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean time = new RequireFormBean.FormItemBean();
            time.type = "input-text";
            time.name = "";
            time.valueName = DateFormatUtils.formatTime(orderDetailBean.orderInfo.serviceTime, "yyyy/MM/dd");
            orderDetailBean.orderInfo.formList.add(time);
            RequireFormBean.FormItemBean amount = new RequireFormBean.FormItemBean();
            amount.type = "input-text";
            amount.name = "";
            amount.valueName = String.valueOf(orderDetailBean.orderInfo.amount);
            orderDetailBean.orderInfo.formList.add(amount);
            RequireFormBean.FormItemBean address = new RequireFormBean.FormItemBean();
            address.type = "input-text";
            address.name = "";
            // Hyphens are stripped from the address, so A-B-C shows as ABC; nullToEmpty runs first
            // so a null address cannot throw in replaceAll.
            address.valueName = Strings.nullToEmpty(orderDetailBean.orderInfo.custAddress).replaceAll("-", "");
            orderDetailBean.orderInfo.formList.add(address);
            RequireFormBean.FormItemBean standard = new RequireFormBean.FormItemBean();
            standard.type = "input-text";
            standard.name = "";
            standard.valueName = Strings.nullToEmpty(orderDetailBean.orderInfo.standard);
            orderDetailBean.orderInfo.formList.add(standard);
            RequireFormBean.FormItemBean remark = new RequireFormBean.FormItemBean();
            remark.type = "input-textarea";
            remark.name = "";
            remark.valueName = Strings.nullToEmpty(orderDetailBean.orderInfo.remark);
            orderDetailBean.orderInfo.formList.add(remark);
        } else if (!Strings.isNullOrEmpty(orderDetailBean.orderInfo.content)) {
            // 有内容则解析成表单
            try {
                // 解析状态为0的不用显示
                Gson gson = new GsonBuilder().setLenient().create();
                orderDetailBean.orderInfo.formList = gson.fromJson(orderDetailBean.orderInfo.content, new TypeToken<List<RequireFormBean.FormItemBean>>() {
                }.getType());
                // Same hide-and-resolve pass as in parseContentForms; the i-- keeps consecutive
                // hidden items from being skipped.
                for (int i = 0; i < orderDetailBean.orderInfo.formList.size(); i++) {
                    if (orderDetailBean.orderInfo.formList.get(i).isShow == 0) {
                        orderDetailBean.orderInfo.formList.remove(i);
                        i--;
                        continue;
                    }
                    RequireFormBean.FormItemBean item = orderDetailBean.orderInfo.formList.get(i);
                    if ("select".equals(item.type) && item.options != null) {
                        // 文字匹配选择项
                        for (RequireFormBean.OptionsBean option : item.options) {
                            if (option.value.equals(item.value)) {
                                item.valueName = option.text;
                                break;
                            }
                        }
                    } else if ("select-checkbox".equals(item.type) && item.value != null && item.options != null) {
                        List<String> values = Arrays.asList(item.value.split(","));
                        List<String> names = new ArrayList<>(values.size());
                        for (RequireFormBean.OptionsBean option : item.options) {
                            if (values.isEmpty()) {
                                break;
                            }
                            if (values.contains(option.value)) {
                                names.add(option.text);
                            }
                        }
                        item.valueName = Joiner.on(",").join(names);
                    }
                }
            } catch (JsonSyntaxException e) {
                // Malformed content is only printed; formList keeps its previous value and the
                // detail is still delivered.
                e.printStackTrace();
            }
        }
    }
}
