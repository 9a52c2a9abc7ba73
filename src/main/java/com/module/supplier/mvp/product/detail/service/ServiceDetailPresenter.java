/*
 * Drives the detail screen. On create it shows a title chosen from the model's type, loads the
 * detail into the view and subscribes to RefreshProductEvent, which triggers a reload. setTop and
 * takeOffline call the model and, when the request completes, show a toast and post
 * RefreshProductEvent, so this presenter reloads itself along with any other subscriber.
 * navigateToEdit and openProductImg launch other screens with the model's cached bean or its id
 * and type.
 */
package com.module.supplier.mvp.product.detail.service;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.eventbus.RefreshProductEvent;
import com.module.common.mvp.product.img.ProductImgActivity;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.mvp.product.add.product.ProductAddActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceDetailPresenter extends BasePresenterImpl<ServiceDetailContract.ServiceDetailView, ServiceDetailModel>
        implements ServiceDetailContract.Presenter<ServiceDetailModel> {

    @Inject
    ServiceDetailPresenter() {
    }

    @Override
    public void onCreate() {
        // The type still comes from the intent extra here, because the load has not run yet.
        // Values 1 and 2 select the two titles and any other value gives an empty title; a later
        // load does not change the title.
        view.showTitle(model.type == 1 ? "服务详情" : model.type == 2 ? "活动详情" : "");
        model.loadDetail(HandlerObserver.observer(new ViewObserver<ServiceDetailBean>(view) {
            @Override
            public void onNext(ServiceDetailBean detail) {
                ServiceDetailPresenter.this.view.showDetail(detail);
            }
        }));
        // Paired with unregister in onDestroy; without that call the bus would keep a reference to
        // this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so showDetail updates views there; it repeats the same load as
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshProductEvent event) {
        model.loadDetail(HandlerObserver.observer(new ViewObserver<ServiceDetailBean>(view) {
            @Override
            public void onNext(ServiceDetailBean detail) {
                ServiceDetailPresenter.this.view.showDetail(detail);
            }
        }));
    }

    public void navigateToEdit() {
        // model.detail is null until the first load succeeds, so tapping modify earlier passes
        // null.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ProductAddActivity.class, BundleBuilder.of("bundle_data", model.detail));
    }

    public void setTop() {
        model.setTop(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "置顶成功");
                // This presenter is registered too, so posting here also reloads this screen.
                EventBus.getDefault().post(new RefreshProductEvent());
            }
        }));
    }

    public void openProductImg() {
        ActivityLauncher.startActivityWithBundle(
                view.getHostActivity(),
                ProductImgActivity.class,
                BundleBuilder.of("id", "bundle_data", model.serviceId, model.type)
        );
    }

    public void takeOffline() {
        model.takeOffline(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onComplete() {
                super.onComplete();

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "产品下架成功");
                // As with setTop, the posted event makes this screen and other subscribers reload.
                EventBus.getDefault().post(new RefreshProductEvent());
            }
        }));
    }
}
