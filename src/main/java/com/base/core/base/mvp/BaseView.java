/*
 * Operations a presenter may invoke on its view: loading dialog, delayed finish, host activity.
 */
package com.base.core.base.mvp;

import android.app.Activity;

/**
 * 视图View基类，仅提供操作视图的接口给Presenter调用
 */
public interface BaseView {
    void finishDelayed(long millis);

    void showLoading(String message);

    Activity getHostActivity();

    void hideLoading();
}
