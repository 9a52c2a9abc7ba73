/*
 * Sits between the product list screen and ProductModel. It loads the category modules on
 * creation, copies the selected category id and type into the model's fields, and turns each page
 * result or failure into a showProducts call. The model reads those fields on the next request, so
 * they must be set before loadProducts runs.
 */
package com.module.supplier.mvp.product;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.supplier.bean.ProductBean;
import com.module.supplier.bean.ProductModuleBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductListPresenter extends BasePresenterImpl<ProductListContract.ProductListView, ProductModel>
        implements ProductListContract.Presenter<ProductModel> {

    @Inject
    ProductListPresenter() {
    }

    @Override
    public void onCreate() {
        model.loadProductModules(HandlerObserver.observer(new ViewObserver<ProductModuleBean>(view) {
            @Override
            public void onNext(ProductModuleBean data) {
                // Splits the module response into its three category infos and leaves the choice
                // of tab to the view.
                view.showCategoryInfo(data.servantInfo, data.productInfo, data.discountInfo);
            }
        }));
    }

    public void setCategoryId(String categoryId) {
        // Written straight into the model; nothing loads until loadProducts is called.
        model.categoryId = categoryId;
    }

    public void setCategoryType(int categoryType) {
        model.categoryType = categoryType;
    }

    public void loadProducts(boolean isReLoad, String keyword) {
        model.loadCategoryProducts(HandlerObserver.observer(new HandlerObserver.Callback<List<ProductBean.RecordBean>>() {
            @Override
            public void onNext(List<ProductBean.RecordBean> data) {
                // hasMorePages is read after the model has stored this response's page total.
                view.showProducts(data, isReLoad, model.hasMorePages());
            }
            @Override
            public void onFailure(String message) {
                // A failure still reports an empty page with the same isReLoad flag, so the view
                // stops its loading indicator and, on a reload, clears the list.
                view.showProducts(Collections.<ProductBean.RecordBean>emptyList(), isReLoad, model.hasMorePages());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }
        }), isReLoad, keyword);
    }

    public void loadCategories() {
        // Categories come from the cached supplier session, not the network; an empty list returns
        // without showing anything.
        List<SupplierLogin.CategoryBean> categories = cache.getSupplierSession().getCategories();
        if (categories.isEmpty()) return;
        view.showCategories(categories);
    }
}
