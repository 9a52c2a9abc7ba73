/*
 * Loads a discount product's detail and reshapes its embedded JSON activity content into a row
 * list for each banner. It also sends collect and send-to-customer requests keyed by the injected
 * product id. unwrapResponse runs inside the load stream and fills subBanners, which the presenter
 * later indexes by tab position. headerTexts collects the brand image, name and subtitle from each
 * processed response.
 */
package com.module.butler.mvp.notification.detail.discount;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.DiscountDetailBean;
import com.module.common.bean.SendProductCardBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountDetailModel extends BaseModelImpl<ButlerApi> implements DiscountDetailContract.Model {

    /**
     * Set through DiscountDetailModelInjector from the launch intent, and -1 when that extra is
     * absent.
     */
    @Inject
    long id;//产品id

    /**
     * Gains three entries for each processed response.
     */
    ArrayList<String> headerTexts = new ArrayList<>(3);//保存头部字段

    /**
     * Stays null until a response with parseable activity content arrives.
     */
    List<DiscountDetailBean.SubBannerBean> subBanners;//子模块

    @Inject
    DiscountDetailModel() {
    }

    /**
     * Each response passes through unwrapResponse before it reaches the observer.
     */
    public void loadDetail(HandlerObserver<DiscountDetailBean> observer) {
        subscribeResponse(
                api.discountDetail(id)
                        .flatMap(this::unwrapResponse),
                observer);
    }

    /**
     * activityContent is parsed leniently as a JSON array of sub-banners. On a syntax error, the
     * stack trace is printed and subBannerList stays as the response had it, but the header fields
     * are still recorded.
     */
    private ObservableSource unwrapResponse(ResponseBean<DiscountDetailBean> response) throws Exception {
        if (!TextUtils.isEmpty(response.data.activityContent)) {
            try {
                this.subBanners = new GsonBuilder()
                        .setLenient()
                        .create()
                        .fromJson(response.data.activityContent,
                                new TypeToken<List<DiscountDetailBean.SubBannerBean>>() {
                                }.getType());
                if (subBanners != null && subBanners.size() > 0) {
                    for (DiscountDetailBean.SubBannerBean subBanner : subBanners) {
                        if (subBanner.subBannerContent != null && !subBanner.subBannerContent.isEmpty()) {

                            List<DiscountDetailBean.SubModuleContentBean> subModuleContentBeans = new ArrayList<>();

                            for (DiscountDetailBean.SubBannerModuleBean bean : subBanner.subBannerContent) {
                                // Each module starts with a title row built from subModuleTitle
                                // and subModuleTitleDemo. For example, two modules holding 2 and 0
                                // typed rows give title, row, row, title.
                                subModuleContentBeans.add(new DiscountDetailBean.SubModuleContentBean("title", bean.subModuleTitle, bean.subModuleTitleDemo));
                                if (bean.subModuleContent != null && !bean.subModuleContent.isEmpty()) {
                                    for (DiscountDetailBean.SubModuleContentBean subModuleContentBean : bean.subModuleContent) {
                                        // Rows with a null or empty type are dropped, which keeps
                                        // null out of the adapter's type switch.
                                        if (!Strings.isNullOrEmpty(subModuleContentBean.type))
                                            subModuleContentBeans.add(subModuleContentBean);
                                    }
                                }
                            }
                            // Banners with null or empty content are skipped, so they keep
                            // whatever subModuleContentList was parsed.
                            subBanner.subModuleContentList = subModuleContentBeans;
                        }
                    }
                }
                // subBannerList and subBanners are the same list instance, so the tab positions
                // built in showDetail match the indices used by selectSubBanner.
                response.data.subBannerList = this.subBanners;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        this.headerTexts.add(response.data.brandImg);
        this.headerTexts.add(response.data.brandName);
        this.headerTexts.add(response.data.subTitle);
        return Observable.just(response);
    }


    public void setCollect(boolean collect, HandlerObserver<Object> observer) {
        subscribeResponse(api.setCollect(id, collect), observer);
    }

    /**
     * Posts the customer id, this product's id and type 3 as the request parameters.
     */
    public void sendProduct(int customerId, HandlerObserver<SendProductCardBean> observer) {
        subscribeResponse(api.sendProduct(
                ParamsBuilder.create()
                        .put("customerId", customerId)
                        .put("productId", this.id)
                        .put("type", 3)
                        .build()), observer);
    }
}
