/*
 * Stores the given presenter straight into the activity's presenter field, with type bounds tying
 * presenter, view and model together.
 */
package com.base.core.base.mvp;

public final class ActivityPresenterInjector<V extends BaseView, M extends BaseModel, P extends BasePresenter<V, M>> {

    public static <V extends BaseView, M extends BaseModel, P extends BasePresenter<V, M>> void injectPresenter(
            BaseMVPActivity<V,M, P> baseMVPActivity, P presenter) {
        baseMVPActivity.presenter = presenter ;
    }
}
