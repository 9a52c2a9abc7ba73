/*
 * Connects the product add or edit form to ProductAddModel. onCreate loads the app areas when the
 * shared AppAreaLiveData is empty and always loads the form templates. Once the templates arrive
 * it seeds the image list, then either shows the category for a new product or copies a
 * ServiceDetailBean into the model for editing. The view then calls the setters and select
 * methods, which write model fields directly. submit validates, saves, posts a refresh event and
 * closes the activity.
 */
package com.module.supplier.mvp.product.add.product;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.SimpleObserver;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.mvp.product.detail.service.ServiceDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductAddPresenter extends BasePresenterImpl<ProductAddContract.View2, ProductAddModel> implements ProductAddContract.Presenter<ProductAddModel> {
    @Inject
    AppAreaLiveData areaLiveData;

    @Inject
    ProductAddPresenter() {
    }

    @Override
    public void onCreate() {
        // The area list is shared through the live data, so it is fetched only when it is still
        // empty. This request runs alongside the template load, so it may not be ready when an
        // edit fills in the city name below.
        if (areaLiveData.getValue() == null) {
            model.loadAppAreas(HandlerObserver.observer(new SimpleObserver<List<AppAreaBean>>() {
                @Override
                public void onNext(List<AppAreaBean> areas) {
                    areaLiveData.setValue(areas);
                }
            }));
        }
        model.loadFormTemplates(HandlerObserver.observer(new ViewObserver<List<ProductFormTemplateBean>>(view) {
            @Override
            public void onNext(List<ProductFormTemplateBean> templates) {
                // An empty call leaves the images list with just the trailing add-slot, giving the
                // view one empty cell to start with.
                setImages(Collections.emptyList());
                if (model.source instanceof SupplierLogin.CategoryBean) {
                    view.showModule(((SupplierLogin.CategoryBean) model.source).modName);
                } else if (model.source instanceof ServiceDetailBean) {
                    ServiceDetailBean serviceDetailBean = (ServiceDetailBean) model.source;
                    // Copies the stored product into the model so an edit starts from its saved
                    // values; prices are turned into strings because the model keeps them as text.
                    model.productType = serviceDetailBean.productType;
                    model.payable = serviceDetailBean.isPay;
                    model.templateId = serviceDetailBean.templateId;
                    model.mainImage = serviceDetailBean.mainImgUrl;
                    model.title = serviceDetailBean.title;
                    model.subTitle = serviceDetailBean.subTitle;
                    model.price = String.valueOf(serviceDetailBean.price);
                    model.costPrice = String.valueOf(serviceDetailBean.costPrice);
                    model.areaKey = serviceDetailBean.cityId;
                    model.startDate = serviceDetailBean.vaildStartDate;
                    model.endDate = serviceDetailBean.vaildEndDate;
                    model.subModules = serviceDetailBean.subModuleList;
                    // The city name is filled in only if the area list has already loaded;
                    // otherwise cityName is left as it was.
                    if (areaLiveData.getValue() != null) {
                        for (AppAreaBean appAreaBean : areaLiveData.getValue()) {
                            if (appAreaBean.areaKey.equals(model.areaKey)) {
                                serviceDetailBean.cityName = appAreaBean.areaName;
                            }
                        }
                    }
                    view.showServiceDetail(serviceDetailBean);
                }
            }
        }));
    }

    /**
     * Example: with four real images and no add-slot, removing one leaves three and a trailing
     * empty slot is appended; if the last entry is already the empty slot, nothing is added.
     */
    public void removeImage(int position) {
        model.images.remove(position);
        if (!Strings.isNullOrEmpty(model.images.get(model.images.size() - 1))) model.images.add("");
        view.showImages(model.images);
    }

    /**
     * Drops the trailing entry, the add-slot, before appending, and adds a new slot only while
     * there are fewer than 4 entries. Example: ["a", ""] plus ["b", "c"] becomes ["a", "b", "c",
     * ""]; plus ["b", "c", "d"] it becomes four images with no slot.
     */
    public void setImages(List<String> images) {
        if (model.images.size() > 0) {
            model.images.remove(model.images.size() - 1);
        }
        model.images.addAll(images);
        if (model.images.size() < 4) {
            model.images.add("");
        }
        view.showImages(model.images);
    }

    public void setStartDate(long date) {
        model.startDate = date;
    }

    public void setEndDate(long date) {
        model.endDate = date;
    }

    public void setPay(int isPay) {
        model.payable = isPay;
    }

    public void showTemplates() {
        view.showFormOptions(model.templates);
    }

    /**
     * position indexes the templates list cached by the model's loadFormTemplates, so this needs
     * the templates to have loaded.
     */
    public void selectTemplate(int position) {
        model.templateId = model.templates.get(position).id;
        view.showForm(model.templates.get(position).name);
    }

    public void showAreas() {
        view.showCityOptions(areaLiveData.getAreas());
    }

    /**
     * position indexes areaLiveData.getAreas(), the same list that showAreas gave to the view.
     */
    public void selectArea(int position) {
        model.areaKey = areaLiveData.getAreas().get(position).areaKey;
        view.showCity(areaLiveData.getAreas().get(position).areaName);
    }

    public void setProductType(int type) {
        model.productType = type;
    }

    public void setMainImage(String path) {
        model.mainImage = path;
    }

    public void setTitle(String title) {
        model.title = title;
    }

    public void setSubTitle(String subTitle) {
        model.subTitle = subTitle;
    }

    public void setPrice(String price) {
        model.price = price;
    }

    public void setCostPrice(String costPrice) {
        model.costPrice = costPrice;
    }

    /**
     * Creates the list on first use because a new product starts with no sub-modules.
     */
    public void addSubModule(ProductSubModuleBean subModuleBean) {
        if (model.subModules == null) {
            model.subModules = new ArrayList<>();
        }
        model.subModules.add(subModuleBean);
        view.showSubModules(model.subModules);
    }

    /**
     * Replaces in place so the sub-module keeps its position in the order sent to the server.
     */
    public void replaceSubModule(ProductSubModuleBean subModuleBean, int position) {
        model.subModules.remove(position);
        model.subModules.add(position, subModuleBean);
        view.showSubModules(model.subModules);
    }

    public void removeSubModule(int position) {
        model.subModules.remove(position);
        view.showSubModules(model.subModules);
    }

    /**
     * A non-empty validation message is shown as a toast and stops the submit; only a null result
     * reaches saveProduct.
     */
    public void submit() {
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) return;
        model.saveProduct(HandlerObserver.observer(new ViewObserver<Integer>(view) {
            @Override
            public void onNext(Integer id) {
                // Posted before either branch below so that product lists elsewhere can reload
                // whatever happens next.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshProductEvent());
                if (model.source instanceof SupplierLogin.CategoryBean) {
                    // For a new product the dialog offers two ways out. One opens
                    // ServiceDetailActivity for the returned id, widened to Long, together with
                    // the product type, then finishes. The other only finishes.
                    DialogUtils.showTwoButtonDialog(view.getHostActivity(), "产品添加成功", "", (d, i) -> {
                        d.dismiss();
                        ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                                ServiceDetailActivity.class,
                                BundleBuilder.of("id", "bundle_data", Long.valueOf(id.intValue()),
                                        Integer.valueOf(model.productType)));
                        view.getHostActivity().finish();
                    }, "", (d, i) -> {
                        d.dismiss();
                        view.getHostActivity().finish();
                    });
                } else {
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "");
                    view.getHostActivity().finish();
                }
            }
        }));
    }
}
