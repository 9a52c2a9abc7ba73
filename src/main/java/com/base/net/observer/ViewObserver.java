package com.base.net.observer;

import android.app.Activity;

import com.base.core.base.mvp.BaseView;
import com.base.core.helper.ToastUtils;

/**
 * A callback bound to a view: the view shows its loading dialog while the request runs, and a
 * failure message is shown as a toast unless the caller overrides onFailure.
 */
public abstract class ViewObserver<T> extends HandlerObserver.Callback<T> {

    // Private, so that in the callers' anonymous subclasses "view" still names their presenter's view.
    private final BaseView view;

    public ViewObserver(BaseView view) {
        this.view = view;
    }

    @Override
    void onRequestStart() {
        view.showLoading(null);
    }

    @Override
    void onRequestEnd() {
        view.hideLoading();
    }

    @Override
    public void onFailure(String msg) {
        Activity activity = view.getHostActivity();
        if (activity != null) {
            ToastUtils.showToastIfNotEmpty(activity, msg);
        }
    }
}
