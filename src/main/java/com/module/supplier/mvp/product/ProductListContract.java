/*
 * Declares the model, presenter and view roles for the product list screen. The empty model and
 * presenter interfaces only fix the type parameters, while the view interface lists the three
 * callbacks the presenter uses to push category tabs, the category popup and product pages to the
 * screen.
 */
package com.module.supplier.mvp.product;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.base.core.cache.SupplierLogin;
import com.module.supplier.bean.ProductBean;
import com.module.supplier.bean.ProductModuleBean;

import java.util.List;

public interface ProductListContract {
    interface ProductListModel extends BaseModel {

    }

    interface Presenter<M extends ProductListModel> extends BasePresenter<ProductListView, M> {

    }

    interface ProductListView extends BaseView {
        void showCategoryInfo(ProductModuleBean.CategoryInfoBean servantInfo, ProductModuleBean.CategoryInfoBean productInfo,
                ProductModuleBean.CategoryInfoBean discountInfo);
        void showCategories(List<SupplierLogin.CategoryBean> categories);
        /**
         * isReLoad tells the view to replace the rows rather than append, and hasMorePages says
         * whether load-more should stay enabled.
         */
        void showProducts(List<ProductBean.RecordBean> data, boolean isReLoad, boolean hasMorePages);

    }
}
