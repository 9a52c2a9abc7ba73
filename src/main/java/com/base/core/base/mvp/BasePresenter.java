/*
 * Presenter contract that observes lifecycles: bindLifecycle ties it to the host, attachView hands
 * it the view, and bindViewLifecycle follows the view's own lifecycle.
 */
package com.base.core.base.mvp;

import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BasePresenter<V extends BaseView, M extends BaseModel>  extends LifecycleObserver {
    void handleIntent(Intent intent);

    /**
     * 创建后与Activity或Fragment的生命周期绑定
     * @param lifecycleOwner Activity或Fragment
     */
    void bindLifecycle(LifecycleOwner lifecycleOwner);

    void attachView(V view);

    void bindViewLifecycle(LifecycleOwner lifecycleOwner);
}
