/*
 * Drives the butler screen. onCreate loads the butler's info and forwards it to the view. praise
 * and complain send the request through the model. Every call wraps its callback in a ViewObserver
 * bound to the current view. The praise and complaint responses carry nothing the screen uses, so
 * success is shown as a toast once the stream completes.
 */
package com.module.customer.mvp.butler;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.ButlerInfoBean;

import javax.inject.Inject;

public class ButlerPresenter extends BasePresenterImpl<ButlerContract.View, ButlerModel> implements ButlerContract.Presenter<ButlerModel> {

    @Inject
    ButlerPresenter() {
    }

    @Override
    public void onCreate() {
        // Runs on presenter creation, so the info request starts as soon as the screen attaches.
        model.loadInfo(HandlerObserver.observer(new ViewObserver<ButlerInfoBean>(view) {
            @Override
            public void onNext(ButlerInfoBean info) {
                ButlerPresenter.this.view.showButlerInfo(info);
            }
        }));
    }

    public void praise() {
        // The response body is ignored; only completion matters.
        model.praise(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onComplete() {
                // The base completion handling runs before the toast is shown.
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(ButlerPresenter.this.view.getHostActivity(), "成功表扬管家");
            }
        }));
    }

    /**
     * The reason is passed through unchanged; an empty reason is still sent.
     */
    public void complain(String reason) {
        model.complain(reason, HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(ButlerPresenter.this.view.getHostActivity(), "成功投诉管家");
            }
        }));
    }


}
