/*
 * Fetches one discount's detail and turns its JSON content into tabs of display rows for the
 * presenter. loadDetail requests the detail by id and parses the content string into sub banners.
 * It flattens each banner's modules into a title row followed by their typed rows, then stores the
 * detail and the banner list on fields the presenter reads. setTop and takeOffline send requests
 * for the same id.
 */
package com.module.supplier.mvp.product.detail.discount;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.DiscountDetailBean.SubBannerBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ProductSubModuleBean.SubModuleContentBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountDetailModelImpl extends BaseModelImpl<SupplierApi> implements DiscountDetailContract.DiscountDetailModel {

    /**
     * Set by injection from the launch intent, and -1 when no id was passed.
     */
    @Inject
    long discountId;
    /**
     * The last loaded detail, written only inside loadDetail's response handler and null before
     * that. The presenter hands it to the edit screen.
     */
    DiscountDetailBean detail;
    /**
     * The parsed banners, which the presenter indexes by tab position.
     */
    List<SubBannerBean> subBannerList;

    @Inject
    DiscountDetailModelImpl() { }

    public void loadDetail(HandlerObserver<DiscountDetailBean> observer) {
        subscribeResponse(api.discountDetail(discountId).flatMap(response -> {
            // activityContent holds the sub banners as JSON; flatten each banner's modules into one list
            if (!TextUtils.isEmpty(response.data.activityContent))
                try {
                    // Lenient Gson accepts loosely formed JSON. If parsing throws, this field
                    // is cleared.
                    subBannerList = new GsonBuilder().setLenient().create().fromJson(response.data.activityContent, new TypeToken<List<SubBannerBean>>(){}.getType());
                    if (subBannerList != null && subBannerList.size() > 0) {
                        for (SubBannerBean subBanner : subBannerList) {
                            if (subBanner.subBannerContent != null && !subBanner.subBannerContent.isEmpty()) {
                                List<SubModuleContentBean> subModuleContentList = new ArrayList<>();
                                for (ProductSubModuleBean moduleData : subBanner.subBannerContent) {
                                    // For example, a module titled T with rows of types "text", ""
                                    // and "img" yields title(T), text, img. The row with the empty
                                    // type is dropped, and a module with no rows still gives its
                                    // title row.
                                    subModuleContentList.add(new SubModuleContentBean("title", moduleData.subModuleTitle, moduleData.subModuleTitleDemo));
                                    if (moduleData.subModuleContent != null && !moduleData.subModuleContent.isEmpty()) {
                                        for (SubModuleContentBean subModuleContent : moduleData.subModuleContent) {
                                            if (!Strings.isNullOrEmpty(subModuleContent.type)) {
                                                subModuleContentList.add(subModuleContent);
                                            }
                                        }
                                    }
                                }
                                // Banners whose content is null or empty keep subModuleContentList
                                // unset.
                                subBanner.subModuleContentList = subModuleContentList;
                            }
                        }
                    }
                    // The same list is stored on the bean, so the tabs built from
                    // detail.subBannerList and the list the presenter indexes line up by position.
                    response.data.subBannerList = subBannerList;
                } catch (JsonSyntaxException e) { subBannerList = null; e.printStackTrace(); }
            detail = response.data;

            // The response passes through unchanged apart from the fields set above.
            return Observable.just(response);
        }), observer);
    }

    public void setTop(HandlerObserver<Object> observer) {
        subscribeResponse(api.topService(discountId, 3), observer);
    }

    public void takeOffline(HandlerObserver<Object> observer) {
        subscribeResponse(api.offline(discountId, 3), observer);
    }
}
