/*
 * Connects the brand discount list screen to its model. It shows the module's children as tabs and
 * reloads only when the selected tab changes. It turns each page response or failure into a
 * showDiscounts call.
 */
package com.module.customer.mvp.discount.list;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.module.customer.bean.DiscountBean;
import com.module.customer.mvp.require.service.ServiceAppointActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BrandDiscountPresenter
    extends BasePresenterImpl<BrandDiscountContract.BrandDiscountView, BrandDiscountModel>
    implements BrandDiscountContract.Presenter<BrandDiscountModel> {

    @Inject
    BrandDiscountPresenter() {
    }

    @Override
    public void onCreate() {
        view.showTopModules(model.module.children);
    }

    public void onModuleSelected(int pos) {
        if (model.selectModule(pos)) {
            view.scrollToModule(pos);
        }
    }

    public void loadDiscounts(boolean refresh, String key) {
        // The observer captures refresh, so the view knows whether to replace or append.
        model.queryDiscounts(refresh, key, HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                onRecordsLoaded((List<DiscountBean.RecordBean>) o);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the view still gets an empty page, which ends its loading indicator,
                // and hasMore reflects the stepped-back page.
                view.showDiscounts(Collections.emptyList(), refresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

            void onRecordsLoaded(List<DiscountBean.RecordBean> records) {
                view.showDiscounts(records, refresh, model.hasMore());
            }
        }));
    }

    public void openServiceAppoint() {
        // Passes the whole parent module to the appointment screen.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ServiceAppointActivity.class,
            BundleBuilder.of("bundle_data", model.module));
    }
}
