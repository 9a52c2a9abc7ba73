/*
 * Fetches one brand discount's detail by the injected id, reshapes it for display, and sends a
 * product card for that discount. loadDetail pipes the API response through unwrapResponse before
 * the observer sees it. unwrapResponse records scopeObject and three header strings on the model
 * and parses the JSON in activityContent into sub-banners. The presenter later reads subBanners,
 * scopeObject, headerTexts and discountId straight from these fields, so they only mean something
 * after a load has gone through unwrapResponse.
 */
package com.module.customer.mvp.discount.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.common.bean.SendProductCardBean;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.DiscountDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountDetailModel
    extends BaseModelImpl<CustomerApi>
    implements DiscountDetailContract.Model {

    @Inject
    long discountId;
    List<DiscountDetailBean.SubBannerBean> subBanners;
    String scopeObject;
    /**
     * Holds brand image, brand name and subtitle, in that order, for the publish screen.
     */
    ArrayList<String> headerTexts = new ArrayList<>(3);

    @Inject
    DiscountDetailModel() {
    }

    public void loadDetail(HandlerObserver<DiscountDetailBean> observer) {
        subscribeResponse(api.brandDiscountDetail(discountId).flatMap(this::unwrapResponse), observer);
    }

    /**
     * Runs inside the flatMap and assumes bean.data is a DiscountDetailBean.
     */
    private ObservableSource unwrapResponse(ResponseBean bean) throws Exception {
        scopeObject = ((DiscountDetailBean) bean.data).scopeObject;
        headerTexts.add(((DiscountDetailBean) bean.data).brandImg);
        headerTexts.add(((DiscountDetailBean) bean.data).brandName);
        headerTexts.add(((DiscountDetailBean) bean.data).subTitle);
        // With no activityContent, the bean passes through unchanged and subBanners keeps its
        // previous value.
        if (TextUtils.isEmpty(((DiscountDetailBean) bean.data).activityContent)) {
            return Observable.just(bean);
        }
        try {
            // Lenient parsing accepts loosely formatted JSON. The result is stored on the model
            // for showSubModules and on the bean for the view.
            subBanners = new GsonBuilder().setLenient().create().fromJson(
                ((DiscountDetailBean) bean.data).activityContent,
                new TypeToken<List<DiscountDetailBean.SubBannerBean>>() {
                }.getType());
            ((DiscountDetailBean) bean.data).subBannerList = subBanners;
            if (subBanners != null && !subBanners.isEmpty()) {
                // Flatten each banner's modules into a title row followed by its typed content rows
                for (DiscountDetailBean.SubBannerBean sub : ((DiscountDetailBean) bean.data).subBannerList) {
                    if (sub.subBannerContent != null && !sub.subBannerContent.isEmpty()) {
                        // Example: module A with contents typed "x" and "", plus module B with
                        // none, gives [title A, x, title B]; the untyped entry is dropped.
                        List<DiscountDetailBean.SubModuleContentBean> list = new ArrayList<>();
                        for (DiscountDetailBean.SubBannerModuleBean module : sub.subBannerContent) {
                            list.add(new DiscountDetailBean.SubModuleContentBean("title",
                                module.subModuleTitle,
                                module.subModuleTitleDemo));
                            if (module.subModuleContent != null && !module.subModuleContent.isEmpty()) {
                                for (DiscountDetailBean.SubModuleContentBean content : module.subModuleContent) {
                                    if (!Strings.isNullOrEmpty(content.type)) list.add(content);
                                }
                            }
                        }
                        sub.subModuleContentList = list;
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return Observable.just(bean);
    }

    /**
     * Sends the session's customerId, this discount as productId, and a fixed type of 3.
     */
    public void sendProductCard(HandlerObserver<SendProductCardBean> observer) {
        subscribeResponse(api.sendProduct(ParamsBuilder.create()
            .put("customerId", cache.getId())
            .put("productId", discountId)
            .put("type", 3)
            .build()), observer);
    }
}
