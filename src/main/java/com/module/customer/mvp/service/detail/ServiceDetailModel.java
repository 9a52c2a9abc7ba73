/*
 * Loads a service or activity detail from CustomerApi and reshapes it for the screen; it also
 * requests a product card to send in chat. fetchDetail passes the response through unwrapResponse.
 * That method turns the JSON string in activityContent into one flat row list and stores
 * productType, scopeObject and three texts on the model. The presenter's click handlers read those
 * fields, so before a detail has loaded they see the defaults (0 and an empty list).
 */
package com.module.customer.mvp.service.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.common.bean.SendProductCardBean;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ServiceDetailBean;
import com.module.customer.bean.ServiceDetailBean.SubModuleBean;
import com.module.customer.bean.ServiceDetailBean.SubModuleContentBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 数据层: 服务/活动详情页
 */
public class ServiceDetailModel extends BaseModelImpl<CustomerApi>implements
        ServiceDetailContract.ServiceDetailModelContract {

    /**
     * Paired in order with the values in sendProductCard: the session's customer id, the service
     * id and 1.
     */
    private static final String[] PARAM_KEYS = { "customerId", "productId", "type" };

    /**
     * Filled by ServiceDetailModelInjector from the intent extra, so it is −1 when the activity
     * was started without an id.
     */
    @Inject
    long serviceId;
    int productType;
    /**
     * Holds the image URL, title and subtitle, in that order; the presenter passes the list to the
     * publish screen.
     */
    ArrayList<String> detailTexts = new ArrayList<>(3);

    /**
     * A nonzero value makes the presenter show the VIP-only dialog for users without a membership
     * level.
     */
    int scopeObject;

    @Inject ServiceDetailModel() {
    }

    public void fetchDetail(HandlerObserver<ServiceDetailBean> callback) {
        // The reshaping runs inside the stream through flatMap, so the callback always receives
        // the already-flattened bean.
        subscribeResponse(api.serviceDetail(serviceId).flatMap(this::unwrapResponse),
                callback);
    }

    private ObservableSource<ResponseBean<ServiceDetailBean>> unwrapResponse(ResponseBean<ServiceDetailBean> responseBean)
            throws Exception {
        // Flatten the JSON sub modules into one list: a title row followed by its content rows
        if (!TextUtils.isEmpty(responseBean.data.activityContent)) {
            try {
                // Lenient Gson accepts loosely formed JSON that strict parsing would reject.
                List<SubModuleBean> subModules = new GsonBuilder().setLenient()
                        .create()
                        .fromJson(
                                responseBean.data.activityContent,
                                new TypeToken<List<SubModuleBean>>() {
                                }.getType()
                        );

                List<SubModuleContentBean> finalSubModuleContents = new ArrayList<>();
                // When the parsed list is null or empty, the bean's existing subModuleContentList
                // is kept.
                if (subModules != null && !subModules.isEmpty()) {
                    for (SubModuleBean subModuleBean : subModules) {
                        // Example: sub-modules A with rows [text, img] and B with no rows give
                        // title(A), text, img, title(B).
                        final SubModuleContentBean title = new SubModuleContentBean
                                ("title",
                                        subModuleBean.subModuleTitle, subModuleBean
                                        .subModuleTitleDemo);
                        finalSubModuleContents.add(title);

                        if (subModuleBean.subModuleContent == null || subModuleBean
                                .subModuleContent.isEmpty()) {
                            continue;
                        }

                        for (SubModuleContentBean bean :
                                subModuleBean.subModuleContent) {
                            // Rows without a type are dropped, because the adapter chooses each
                            // row's layout by type.
                            if (Strings.isNullOrEmpty(bean.type)) {
                                continue;
                            }

                            finalSubModuleContents.add(bean);
                        }
                    }

                    responseBean.data.subModuleContentList = finalSubModuleContents;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        productType = responseBean.data.productType;
        scopeObject = responseBean.data.scopeObject;

        // Appended on every response that is unwrapped; the list is not cleared first.
        detailTexts.add(responseBean.data.mainImgUrl);
        detailTexts.add(responseBean.data.title);
        detailTexts.add(responseBean.data.subTitle);

        return Observable.just(responseBean);
    }

    public void sendProductCard(HandlerObserver<SendProductCardBean> callback) {
        // Sends the session id, the service id and the literal 1 under the keys in PARAM_KEYS.
        subscribeResponse(api.sendProduct(buildParams(PARAM_KEYS, cache
                .getId(), serviceId, 1)), callback);
    }
}
