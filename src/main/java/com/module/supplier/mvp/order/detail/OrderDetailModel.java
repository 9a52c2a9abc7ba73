/*
 * Loads one order's detail through the supplier API, reshapes it for display, and runs the grab,
 * confirm, delete and employ-record requests for the current orderId. Every detail load goes
 * through fetchDetail. Its unwrapResponse step stores the result in orderDetail, builds
 * orderInfo.formList and resolves servant tag ids through the tag DAO. Grab and delete start a
 * fresh detail load only when their own response reports success; otherwise they throw
 * ApiException, so the listener gets an error instead of data. orderId and mode are injected, but
 * the presenter reassigns them, so each request uses whatever orderId holds when it is made.
 */
package com.module.supplier.mvp.order.detail;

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
import com.module.common.bean.EmployRecordBean;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.OrderDetailBean;
import com.module.supplier.bean.OrderOperateBean;
import com.module.supplier.bean.RequireFormBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OrderDetailModel extends BaseModelImpl<SupplierApi> implements
        OrderDetailContract.Model {

    /**
     * Key names handed to buildParams together with orderId to form the confirm and grab request
     * bodies.
     */
    private final static String[] ORDER_ID_KEYS = {
            "orderId"
    };

    /**
     * Every request except deleteProduct sends this id. handleIntent in the presenter reassigns
     * it, and later calls then target the new order.
     */
    @Inject
    String orderId;

    // which action buttons the page shows: 0 by order status, 1 hide / choose, 2 grab
    @Inject
    int mode;

    /**
     * Looks up servant tags by id under category 2 while detail responses are unwrapped.
     */
    @Inject
    ServantTagDao tagDao;

    /**
     * Holds the most recent successfully unwrapped detail and is null until the first load
     * succeeds. The presenter's chat and invitation actions read it directly.
     */
    OrderDetailBean orderDetail;

    @Inject
    OrderDetailModel() {
    }

    /**
     * The listener receives the unwrapped and reshaped detail, not the raw server payload.
     */
    public void loadDetail(HandlerObserver<OrderDetailBean> listener) {
        subscribeResponse(fetchDetail(), listener);
    }

    /**
     * The employ-record response goes to the listener as the API returns it, with no unwrapping or
     * reshaping.
     */
    public void checkEmployRecord(int productType, String supplierId, HandlerObserver<EmployRecordBean> listener) {
        subscribeResponse(api.checkEmployRecord(orderId,productType, supplierId), listener);
    }

    /**
     * The page is not reloaded after a confirm; the listener only gets the operate result.
     */
    public void confirmOrder(HandlerObserver<OrderOperateBean> listener) {
        subscribeResponse(api.doConfirm(buildParams(ORDER_ID_KEYS, orderId)), listener);
    }

    /**
     * The listener never sees the grab response itself; on success it receives the freshly loaded
     * detail.
     */
    public void grabOrder(HandlerObserver<OrderDetailBean> listener) {
        subscribeResponse(api.doGrab(buildParams(ORDER_ID_KEYS, orderId))
                .flatMap(this::loadAfterGrab), listener);
    }

    /**
     * An exception thrown inside a flatMap function ends the stream with onError, which is how a
     * failed grab reaches the listener.
     */
    private ObservableSource loadAfterGrab(ResponseBean bean)
            throws Exception {
        if (bean.isSuccess()) {
            return fetchDetail();
        } else {
            throw new ApiException(bean.code, bean.msg);
        }
    }

    /**
     * Only the product id is sent; the current orderId is used only by the reload that follows a
     * successful delete.
     */
    public void deleteProduct(int productId, HandlerObserver<OrderDetailBean> listener) {
        subscribeResponse(api.deleteEmployeeProduct(productId)
                .flatMap(this::loadAfterDelete), listener);
    }


    private ObservableSource loadAfterDelete(ResponseBean bean)
            throws Exception {
        if (bean.isSuccess()) {
            return fetchDetail();
        } else {
            throw new ApiException(bean.code, bean.msg);
        }
    }


    /**
     * Each call starts a new request. The flatMap stage emits the same ResponseBean after its data
     * has been reshaped in place.
     */
    private Observable<ResponseBean<OrderDetailBean>> fetchDetail() {
        return api.orderDetail(orderId)
                .flatMap(this::unwrapResponse);
    }

    /**
     * Mutates bean.data in place rather than copying it. Any exception thrown here, from a missing
     * orderInfo or a non-numeric tag id, reaches the listener as an error.
     */
    private ObservableSource unwrapResponse(ResponseBean bean)
            throws Exception {
        if (bean.isSuccess()) {
            // The reference is stored before tags are resolved, but it is the same object, so the
            // later changes also show through orderDetail.
            orderDetail = (OrderDetailBean) bean.data;
            OrderDetailBean detailBean = (OrderDetailBean) bean.data;
            // Expects orderInfo to be non-null; fillFormFields reads it without checking.
            this.fillFormFields(detailBean);

            // servant entries keep comma-separated tag ids in subTitle; resolve them to tags
            if (detailBean.productInfo != null && detailBean.productInfo
                    .productType == 0) {
                String subTitle = detailBean.productInfo.subTitle;
                if (!Strings.isNullOrEmpty(subTitle)) {
                    // For example, subTitle "3,7" leads to two lookups, for ids 3 and 7.
                    // Integer.valueOf throws NumberFormatException on any non-numeric entry.
                    String[] names = TextUtils.split(subTitle, ",");
                    detailBean.productInfo.profileTag = new ArrayList<>(names
                            .length);
                    for (String name : names) {
                        // Unlike the invitation loop below, a lookup that finds nothing adds null
                        // to the list here.
                        ServantTag tag = tagDao.findByIdAndCategory(Integer.valueOf(name), 2);
                        detailBean.productInfo.profileTag.add(tag);
                    }
                }
            }

            // Only invitations with productType 0 and a non-empty subTitle get a profileTag list.
            // Other invitations keep the value they arrived with.
            if (detailBean.invitationInfo != null && !detailBean
                    .invitationInfo.isEmpty()) {
                for (OrderDetailBean.InvitationBean invitation : detailBean
                        .invitationInfo) {
                    if (invitation.productType == 0 && !Strings.isNullOrEmpty(invitation.subTitle)) {
                        String[] names = TextUtils.split(invitation.subTitle, ",");
                        invitation.profileTag = new ArrayList<>();
                        for (String name : names) {
                            ServantTag tag = tagDao.findByIdAndCategory(Integer.valueOf(name), 2);
                            // Ids with no matching tag are skipped, so the list can be shorter
                            // than the number of ids.
                            if (tag != null) {
                                invitation.profileTag.add(tag);
                            }
                        }
                    }
                }
            }
            // Re-emits the same response object, now carrying the reshaped data.
            return Observable.just(bean);
        } else {
            throw new ApiException(bean.code, bean.msg);
        }
    }

    /**
     * Order types 2000, 2001 and 2006 get fixed form items built from orderInfo fields. Any other
     * type is parsed from the JSON in orderInfo.content. When content is null or empty, formList
     * is left as the server sent it.
     */
    private void fillFormFields(OrderDetailBean detailBean) {
        // build the form items shown for the order
        int orderType = detailBean.orderInfo.orderType;
        // Type 2000 produces two items: the requirement time formatted as yyyy/MM/dd, and the
        // requirement text, with null turned into "".
        if (orderType == 2000) {
            detailBean.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean bean = new RequireFormBean
                    .FormItemBean();
            bean.type = "input-text";
            bean.name = "";
            bean.valueName = DateFormatUtils.formatTime
                    (detailBean.orderInfo.requirementTime,"yyyy/MM/dd");

            detailBean.orderInfo.formList.add(bean);

            RequireFormBean.FormItemBean requirementItem = new RequireFormBean.FormItemBean();
            requirementItem.type = "input-textarea";
            requirementItem.name = "";
            requirementItem.valueName = Strings.nullToEmpty(detailBean.orderInfo
                    .requirementJson);
            detailBean.orderInfo.formList.add(requirementItem);

        } else if (orderType == 2001) {
            // Type 2001 produces five items in this order: service time, amount, customer address,
            // standard and remark.
            detailBean.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean bean = new RequireFormBean
                    .FormItemBean();
            bean.type = "input-text";
            bean.name = "";
            bean.valueName = DateFormatUtils.formatTime
                    (detailBean.orderInfo.serviceTime,"yyyy/MM/dd");
            detailBean.orderInfo.formList.add(bean);

            RequireFormBean.FormItemBean amountItem = new RequireFormBean.FormItemBean();
            amountItem.type = "input-text";
            amountItem.name = "";
            amountItem.valueName = String.valueOf(detailBean.orderInfo.amount);
            detailBean.orderInfo.formList.add(amountItem);

            RequireFormBean.FormItemBean addressItem = new RequireFormBean.FormItemBean();
            addressItem.type = "input-text";
            addressItem.name = "";
            addressItem.valueName = Strings.nullToEmpty(detailBean.orderInfo.custAddress);
            detailBean.orderInfo.formList.add(addressItem);

            RequireFormBean.FormItemBean standardItem = new RequireFormBean.FormItemBean();
            standardItem.type = "input-text";
            standardItem.name = "";
            standardItem.valueName = Strings.nullToEmpty(detailBean.orderInfo.standard);
            detailBean.orderInfo.formList.add(standardItem);


            RequireFormBean.FormItemBean remarkItem = new RequireFormBean.FormItemBean();
            remarkItem.type = "input-textarea";
            remarkItem.name = "";
            remarkItem.valueName = Strings.nullToEmpty(detailBean.orderInfo.remark);
            detailBean.orderInfo.formList.add(remarkItem);

        } else if (orderType == 2006) {
            // Type 2006 produces a single textarea holding the remark. Its name is never assigned,
            // so it keeps the bean's default.
            detailBean.orderInfo.formList = new ArrayList<>();
            RequireFormBean.FormItemBean bean = new RequireFormBean.FormItemBean();
            bean.type = "input-textarea";
            bean.valueName = ""+ Strings.nullToEmpty(detailBean.orderInfo.remark);

            detailBean.orderInfo.formList.add(bean);
        }
        else if (!Strings.isNullOrEmpty(detailBean.orderInfo.content)) {
            try {
                // Lenient parsing accepts loosely formed JSON that strict Gson parsing would
                // reject.
                Gson gson = new GsonBuilder().setLenient().create();
                Type type = new TypeToken<List<RequireFormBean.FormItemBean>>() {
                }.getType();
                detailBean.orderInfo.formList = gson.fromJson(detailBean
                                .orderInfo.content
                        , type);

                // Walks the list by index because items are removed during the loop.
                for (int i = 0; i < detailBean.orderInfo.formList.size(); ++i) {
                    // Items with isShow 0 are dropped. For example, [A(isShow 0), B(isShow 1)]: A
                    // is removed at index 0, i goes to -1 and then back to 0, and B is checked
                    // next.
                    if (detailBean.orderInfo.formList.get(i).isShow == 0) {
                        detailBean.orderInfo.formList.remove(i);
                        // the next item moved into this index
                        i--;
                    } else {
                        RequireFormBean.FormItemBean formItemBean = detailBean
                                .orderInfo.formList.get(i);
                        // valueName becomes the text of the first option whose value equals the
                        // item's value. If no option matches, valueName is left unchanged.
                        if ("select".equals(formItemBean.type) && formItemBean.options != null) {
                            for (RequireFormBean.OptionsBean optionsBean : formItemBean.options) {
                                if (optionsBean.value.equals(formItemBean.value)) {
                                    formItemBean.valueName = optionsBean.text;
                                    break;
                                }
                            }
                        } else if ("select-checkbox".equals(formItemBean.type) && formItemBean
                                .value != null && formItemBean
                                .options != null) {
                            // For example, value "1,3" with options 1→a, 2→b, 3→c gives ids [1, 3]
                            // and the names a and c.
                            List<String> ids = Arrays.asList(formItemBean.value
                                    .split(","));
                            List<String> names = new ArrayList<>(ids.size());
                            for (RequireFormBean.OptionsBean optionsBean : formItemBean
                                    .options) {
                                if (ids.isEmpty()) {
                                    break;
                                }
                                if (ids.contains(optionsBean.value)) {
                                    names.add(optionsBean.text);
                                }
                            }

                            // Names are joined in option order, not in the order of the ids. In
                            // the example above the result is "a,c".
                            formItemBean.valueName = Joiner
                                    .on(",").join(names);
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
