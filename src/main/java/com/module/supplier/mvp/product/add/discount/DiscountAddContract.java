/*
 * Declares the contract between the discount screen and its presenter, listing the callbacks the
 * presenter uses to push data into the view. Model and Presenter add nothing beyond their base
 * types.
 */
package com.module.supplier.mvp.product.add.discount;

import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;

import java.util.List;

public interface DiscountAddContract {

    interface Model extends BaseModel {

    }

    /**
     * DiscountAddActivity implements these methods; list and picker contents change only when they
     * are called.
     */
    interface View extends BaseView {
        void showDiscountDetail(DiscountDetailBean discountDetail);

        void showCityOptions(List<AppAreaBean> list);

        void showCity(String areaName);

        void showIntroList(List<ProductSubModuleBean> banner);

        void showForm(String templateName);

        void showNoticeList(List<ProductSubModuleBean> subBanner);

        void showFormOptions(List<ProductFormTemplateBean> templateList);

        void showLicenseImages(List<String> imagesList);
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
