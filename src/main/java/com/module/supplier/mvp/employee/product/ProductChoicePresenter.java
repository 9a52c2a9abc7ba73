/*
 * Connects the product list view to its model. loadProducts asks the model for a page and sends
 * the result back to the view. openApplyOrder starts ApplyOrderActivity for the chosen product.
 * The same refresh flag goes to the model, which uses it to reset paging, and to the view, which
 * uses it to choose between replacing and appending.
 */
package com.module.supplier.mvp.employee.product;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.EmployeeProductBean;
import com.module.supplier.mvp.order.apply.ApplyOrderActivity;

import java.util.List;

import javax.inject.Inject;

public class ProductChoicePresenter
        extends BasePresenterImpl<ProductChoiceContract.ProductChoiceView, ProductChoiceModelImpl>
        implements ProductChoiceContract.Presenter<ProductChoiceModelImpl> {

    @Inject
    ProductChoicePresenter() {
    }

    public void loadProducts(final boolean refresh) {
        model.fetchProducts(
                HandlerObserver.observer(new HandlerObserver.Callback<List<EmployeeProductBean.RecordBean>>() {
                    @Override
                    public void onNext(List<EmployeeProductBean.RecordBean> products) {
                        // hasMore is read after the model has stored the page count from this
                        // response, so it reflects the page being shown.
                        view.showProducts(
                                products,
                                refresh,
                                model.hasMore());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Stops the spinner and, after a failed refresh, clears the list; the
                        // toast appears only when the message is not empty.
                        view.setRefreshing(refresh);
                        ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
                    }
                }),
                refresh);
    }

    public void openApplyOrder(EmployeeProductBean.RecordBean recordBean) {
        // BundleBuilder.of receives the key names "id" and "bundle_data", the same keys
        // ProductChoiceModule reads, followed by the target id from this screen's launch intent
        // and the clicked record.
        ActivityLauncher.startActivityWithBundle(
                view.getHostActivity(),
                ApplyOrderActivity.class,
                BundleBuilder.of(
                        "id",
                        "bundle_data",
                        model.targetId,
                        recordBean));
    }
}
