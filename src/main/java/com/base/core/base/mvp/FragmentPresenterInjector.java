/*
 * Writes the given presenter into the fragment's public presenter field, overwriting whatever
 * injection put there.
 */
package com.base.core.base.mvp;

public final class FragmentPresenterInjector<V extends BaseView, M extends BaseModel, P extends BasePresenter<V, M>> {
    public static <V extends BaseView, M extends BaseModel, P extends BasePresenter<V, M>> void injectPresenter(
            BaseMVPFragment<V,M, P> fragment, P presenter) {
        fragment.presenter = presenter ;
    }
}
