/*
 * Static setters for a presenter's model and session fields; a presenter whose model is left null
 * skips every model activate and release call.
 */
package com.base.core.base.mvp;

import com.base.core.cache.UserSession;

public final class PresenterInjector<V extends BaseView, M extends BaseModel> {

    public static <V extends BaseView, M extends BaseModel> void setModel(
            BasePresenterImpl<V, M> presenter, M model) {
        presenter.model = model;
    }

    public static <V extends BaseView, M extends BaseModel> void setCache(
            BasePresenterImpl<V, M> presenter, UserSession cache) {
        presenter.cache = cache;
    }
}
