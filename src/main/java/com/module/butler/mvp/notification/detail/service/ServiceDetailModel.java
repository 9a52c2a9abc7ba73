/*
 * Holds the product id and type for one detail screen and makes its three server calls: loading
 * the detail, setting the collected flag and sending the product card to a customer. loadDetail
 * passes each response through unwrapResponse. That step expands the JSON string in
 * activityContent into a flat row list for the activity's adapter and records data that later
 * presenter calls read. After a load, productType holds the server's value instead of the launch
 * value, and shareInfo holds the image URL, title and subtitle for the publish screen.
 */
package com.module.butler.mvp.notification.detail.service;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ServiceDetailBean;
import com.module.common.bean.SendProductCardBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceDetailModel extends BaseModelImpl<ButlerApi> implements ServiceDetailContract.Model {
    @Inject
    long productId;
    @Inject
    int productType;
    ArrayList<String> shareInfo = new ArrayList<>(3);

    @Inject
    ServiceDetailModel() {

    }

    public void loadDetail(HandlerObserver<ServiceDetailBean> observer) {
        // The request uses the injected type and id; flatMap lets unwrapResponse rework the body
        // before the observer sees it.
        subscribeResponse(api.serviceDetail(productType, productId).flatMap(bean -> unwrapResponse(bean)), observer);
    }

    // Flattens the JSON activity content into title rows followed by their typed content rows
    private ObservableSource unwrapResponse(ResponseBean bean) throws Exception {
        // Parsing is skipped when the content is null or empty, which leaves subModuleContentList
        // unset.
        if (!TextUtils.isEmpty(((ServiceDetailBean) bean.data).activityContent)) {
            try {
                // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names.
                Gson gson = new GsonBuilder().setLenient().create();
                List<ServiceDetailBean.SubModuleBean> data = gson.fromJson(((ServiceDetailBean) bean.data).activityContent, new TypeToken<List<ServiceDetailBean.SubModuleBean>>() {
                }.getType());
                List<ServiceDetailBean.SubModuleContentBean> subList = new ArrayList<>();
                if (data != null && !data.isEmpty()) {
                    for (ServiceDetailBean.SubModuleBean subModule : data) {
                        // Each sub-module adds one "title" row built from its title fields, then
                        // its typed content rows; modules A with rows [text, img, untyped] and B
                        // with none give: title A, text, img, title B.
                        subList.add(new ServiceDetailBean.SubModuleContentBean("title", subModule.subModuleTitle, subModule.subModuleTitleDemo));
                        if (subModule.subModuleContent != null && !subModule.subModuleContent.isEmpty()) {
                            for (ServiceDetailBean.SubModuleContentBean content : subModule.subModuleContent) {
                                // Rows with a null or empty type are dropped, because the adapter
                                // picks the layout from the type.
                                if (!Strings.isNullOrEmpty(content.type)) {
                                    subList.add(content);
                                }
                            }
                        }
                    }
                    ((ServiceDetailBean) bean.data).subModuleContentList = subList;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Replaces the injected type, so openMoreDetail later sends the server's value.
        this.productType = ((ServiceDetailBean) bean.data).productType;
        shareInfo.add(((ServiceDetailBean) bean.data).mainImgUrl);
        shareInfo.add(((ServiceDetailBean) bean.data).title);
        shareInfo.add(((ServiceDetailBean) bean.data).subTitle);
        return Observable.just(bean);
    }

    public void setCollect(boolean isCollect, HandlerObserver<Object> observer) {
        subscribeResponse(api.setCollect(productId, isCollect), observer);
    }

    public void sendProduct(int customerId, HandlerObserver<SendProductCardBean> observer) {
        // The type parameter is fixed at 1 here, whatever productType holds.
        subscribeResponse(api.sendProduct(ParamsBuilder.create().put("customerId", customerId).put("productId", productId).put("type", 1).build()), observer);
    }
}
