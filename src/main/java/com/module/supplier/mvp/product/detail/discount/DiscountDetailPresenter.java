/*
 * Drives the discount detail screen. On create it loads the detail and shows it, and it reloads
 * whenever a RefreshProductEvent arrives on the main thread. Set top and take offline send
 * requests through the model and, on completion, show a toast and post that event, so this screen
 * and any other subscriber reload. Tab selection and the edit and images buttons read state that
 * the model cached while loading.
 */
package com.module.supplier.mvp.product.detail.discount;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.mvp.product.add.discount.DiscountAddActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountDetailPresenter extends BasePresenterImpl<DiscountDetailContract.DiscountDetailView, DiscountDetailModelImpl> implements DiscountDetailContract.Presenter<DiscountDetailModelImpl> {

    @Inject
    DiscountDetailPresenter() {}

    @Override
    public void onCreate() {
        model.loadDetail(HandlerObserver.observer(new ViewObserver<DiscountDetailBean>(view) {
            @Override
            public void onNext(DiscountDetailBean detail) {
                DiscountDetailPresenter.this.view.showDetail(detail);
            }
        }));
        // Registered here and unregistered in onDestroy. The refresh handler must stay public and
        // keep @Subscribe for EventBus to find it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshProductEvent e) {
        model.loadDetail(HandlerObserver.observer(new ViewObserver<DiscountDetailBean>(view) {
            @Override
            public void onNext(DiscountDetailBean detail) {
                DiscountDetailPresenter.this.view.showDetail(detail);
            }
        }));
    }

    public void loadSubModules(int tabIndex) {
        // Needs a finished load. subBannerList is indexed by tab position, and the two line up
        // because the tabs were built from the same list.
        view.showSubModules(model.subBannerList.get(tabIndex).subModuleContentList);
    }

    public void openEditPage() {
        // Passes the cached detail to the edit screen. The detail is null until the first load has
        // succeeded.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), DiscountAddActivity.class, BundleBuilder.of("bundle_data", model.detail));
    }

    public void setTop() {
        model.setTop(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object data) {

            }

            @Override
            public void onComplete() {
                // The toast and the event happen only on completion, so a failed request shows
                // neither.
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(DiscountDetailPresenter.this.view.getHostActivity(), "置顶成功");
                EventBus.getDefault().post(new RefreshProductEvent());
            }
        }));
    }

    public void openImages() {
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ProductImgActivity.class,
                BundleBuilder.of("id", "bundle_data", model.discountId, 3));
    }

    public void takeOffline() {
        model.takeOffline(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object data) {

            }

            @Override
            public void onComplete() {
                // Same rule as set top: the success toast and the refresh event follow only a
                // completed request.
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(DiscountDetailPresenter.this.view.getHostActivity(), "产品下架成功");
                EventBus.getDefault().post(new RefreshProductEvent());
            }
        }));
    }
}
