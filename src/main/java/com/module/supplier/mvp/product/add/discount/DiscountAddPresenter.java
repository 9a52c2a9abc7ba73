/*
 * Drives the discount add/edit screen: it writes user input straight into the model's fields and
 * pushes each changed list back to the view. onCreate loads areas into shared live data if none
 * are present and loads templates; when templates arrive it sets up the license image placeholder
 * and, in edit mode, copies the DiscountDetailBean into the model and shows it. The template and
 * area pick methods index into those loaded lists, so they need the loads to have finished. submit
 * validates, runs the model's upload chain, posts a RefreshProductEvent and closes the screen.
 */
package com.module.supplier.mvp.product.add.discount;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.mvp.product.detail.discount.DiscountDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DiscountAddPresenter extends BasePresenterImpl<DiscountAddContract.View, DiscountAddModel> implements DiscountAddContract.Presenter<DiscountAddModel> {

    /**
     * Area list held in live data; onCreate fills it only when empty, and city lookups and area
     * picks read from it.
     */
    @Inject
    AppAreaLiveData appAreaLiveData;

    @Inject
    DiscountAddPresenter() {
    }

    @Override
    public void onCreate() {
        // Skips the request when areas are already present.
        if (appAreaLiveData.getValue() == null) {
            model.fetchAppAreas(HandlerObserver.observer(new SimpleObserver<List<AppAreaBean>>() {


                @Override
                public void onNext(List<AppAreaBean> appAreaBeans) {
                    onAreasLoaded(appAreaBeans);

                }

                public void onAreasLoaded(List<AppAreaBean> areas) {
                    appAreaLiveData.setValue(areas);
                }
            }));
        }
        model.fetchTemplates(HandlerObserver.observer(new ViewObserver<List<ProductFormTemplateBean>>(view) {

            @Override
            public void onNext(List<ProductFormTemplateBean> templates) {
                onTemplatesLoaded(templates);

            }

            public void onTemplatesLoaded(List<ProductFormTemplateBean> templates) {
                // With an empty list this only ensures the trailing placeholder, turning an empty
                // imagePaths into [""].
                addImages(Collections.emptyList());
                if (model.bundleData instanceof DiscountDetailBean) {
                    DiscountDetailBean data = (DiscountDetailBean) model.bundleData;
                    model.templateId = data.templateId;
                    model.brandImg = data.brandImg;
                    model.brandName = data.brandName;
                    model.subTitle = data.subTitle;
                    // Stored as text, the same form setDiscount writes.
                    model.discount = String.valueOf(data.discount);
                    model.discountDetail = data.discountDetail;
                    model.cityId = data.cityId;
                    model.startDate = data.vaildStartDate;
                    model.endDate = data.vaildEndDate;
                    // The first two sub-banner entries map to the two banner lists; a missing
                    // entry leaves its list null, which validation rejects.
                    if (data.subBannerList != null && data.subBannerList.size() > 0) {
                        model.subBannerOne = data.subBannerList.get(0).subBannerContent;
                    }
                    if (data.subBannerList != null && data.subBannerList.size() > 1) {
                        model.subBannerTwo = data.subBannerList.get(1).subBannerContent;
                    }
                    // The city name is filled only if areas are already loaded; otherwise the
                    // detail is shown without it.
                    if (appAreaLiveData.getValue() != null) {
                        for (AppAreaBean areaBean : appAreaLiveData.getValue()) {
                            if (areaBean.areaKey.equals(model.cityId)) {
                                data.cityName = areaBean.areaName;
                            }
                        }
                    }
                    view.showDiscountDetail(data);
                }
            }
        }));
    }

    /**
     * Removes the entry, then restores a trailing empty placeholder if the last entry is a real
     * image. Example: [a,b,c,d] removing 1 gives [a,c,d], then [a,c,d,""]; [a,b,""] removing 0
     * gives [b,""] unchanged.
     */
    public void removeImage(int effectivePosition) {
        model.imagePaths.remove(effectivePosition);
        if (!Strings.isNullOrEmpty(model.imagePaths.get(model.imagePaths.size() - 1))) {
            model.imagePaths.add("");
        }
        view.showLicenseImages(model.imagePaths);
    }

    /**
     * Drops the last entry, expected to be the placeholder, appends the new paths and re-adds a
     * placeholder while fewer than four entries remain. Example: [a,""] plus [b,c] becomes
     * [a,b,c,""]; [a,b,""] plus [c,d] becomes [a,b,c,d] with no placeholder.
     */
    public void addImages(List<String> imagePaths) {
        if (model.imagePaths.size() > 0) {
            model.imagePaths.remove(model.imagePaths.size() - 1);
        }
        model.imagePaths.addAll(imagePaths);
        if (model.imagePaths.size() < 4) {
            model.imagePaths.add("");
        }
        view.showLicenseImages(model.imagePaths);
    }

    public void setStartDate(long date) {
        model.startDate = date;
    }

    public void setEndDate(long date) {
        model.endDate = date;
    }

    /**
     * templates stays null until fetchTemplates returns.
     */
    public void showTemplateList() {
        view.showFormOptions(model.templates);
    }

    /**
     * index is a position in the list shown by showTemplateList.
     */
    public void selectTemplate(int index) {
        model.templateId = model.templates.get(index).id;
        view.showForm(model.templates.get(index).name);
    }

    public void showAreaList() {
        view.showCityOptions(appAreaLiveData.getAreas());
    }

    /**
     * index refers to the getAreas list that showAreaList displayed.
     */
    public void selectArea(int index) {
        model.cityId = appAreaLiveData.getAreas().get(index).areaKey;
        view.showCity(appAreaLiveData.getAreas().get(index).areaName);
    }

    public void setBrandImg(String path) {
        model.brandImg = path;
    }

    public void setBrandName(String name) {
        model.brandName = name;
    }

    public void setSubTitle(String title) {
        model.subTitle = title;
    }

    public void setDiscount(String discount) {
        model.discount = discount;
    }

    public void setDiscountDetail(String detail) {
        model.discountDetail = detail;
    }

    /**
     * Creates the first banner list on first use; the view receives the whole list after every
     * change.
     */
    public void addBanner(ProductSubModuleBean productSubModuleBean) {
        if (model.subBannerOne == null) {
            model.subBannerOne = new ArrayList<>();
        }
        model.subBannerOne.add(productSubModuleBean);
        view.showIntroList(model.subBannerOne);
    }

    /**
     * Remove then insert at the same position keeps the size; the list must already exist.
     */
    public void replaceBanner(ProductSubModuleBean productSubModuleBean, int position) {
        model.subBannerOne.remove(position);
        model.subBannerOne.add(position, productSubModuleBean);
        view.showIntroList(model.subBannerOne);
    }

    public void removeBanner(int position) {
        model.subBannerOne.remove(position);
        view.showIntroList(model.subBannerOne);
    }

    /**
     * Same as addBanner for the second banner, shown with showNoticeList.
     */
    public void addSubBanner(ProductSubModuleBean productSubModuleBean) {
        if (model.subBannerTwo == null) {
            model.subBannerTwo = new ArrayList<>();
        }
        model.subBannerTwo.add(productSubModuleBean);
        view.showNoticeList(model.subBannerTwo);
    }

    public void replaceSubBanner(ProductSubModuleBean productSubModuleBean, int position) {
        model.subBannerTwo.remove(position);
        model.subBannerTwo.add(position, productSubModuleBean);
        view.showNoticeList(model.subBannerTwo);
    }

    public void removeSubBanner(int position) {
        model.subBannerTwo.remove(position);
        view.showNoticeList(model.subBannerTwo);
    }

    public void submit() {
        // Stops before any upload when validation yields a message.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.getValidationError())) {
            return;
        }
        model.submitDiscount(HandlerObserver.observer(new ViewObserver<Integer>(view) {

            @Override
            public void onNext(Integer productId) {
                onSubmitSuccess(productId);

            }

            public void onSubmitSuccess(Integer productId) {
                // Posted in both modes before any dialog or toast.
                EventBus.getDefault().post(new RefreshProductEvent());
                // In add mode a two-button dialog offers to open the new discount's detail screen,
                // passing its id as a Long, or just to close; both buttons finish this screen.
                if (model.bundleData instanceof SupplierLogin.CategoryBean) {
                    DialogUtils.showTwoButtonDialog(view.getHostActivity(), "折扣添加成功", "", (dialog, which) -> {
                        dialog.dismiss();
                        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), DiscountDetailActivity.class, BundleBuilder.of("id", Long.valueOf(productId)));
                        view.getHostActivity().finish();
                    }, "", (dialog, which) -> {
                        dialog.dismiss();
                        view.getHostActivity().finish();
                    });
                } else {
                    // In edit mode a toast is shown and the screen closes.
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
                    view.getHostActivity().finish();

                }

            }
        }));
    }


}
