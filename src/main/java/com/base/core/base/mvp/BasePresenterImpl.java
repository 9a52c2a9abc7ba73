/*
 * Default presenter that follows two lifecycles: the host's, through annotated hooks ending in
 * release on ON_DESTROY, and the view's, through an inner observer. The view observer activates
 * the model when a view is created. When that view is destroyed, it releases the model and drops
 * the view, so one model serves successive views. Each view event is also forwarded to
 * createViewObserver.
 */
package com.base.core.base.mvp;

import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.cache.UserSession;

import javax.inject.Inject;

public class BasePresenterImpl<V extends BaseView, M extends BaseModel> implements BasePresenter<V, M> {

    @Inject
    protected M model;
    @Inject
    protected UserSession cache;

    protected V view;


    protected LifecycleOwner lifecycleOwner;

    protected LifecycleOwner viewLifecycleOwner;

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void bindViewLifecycle(LifecycleOwner lifecycleOwner) {
        this.viewLifecycleOwner = lifecycleOwner;
        // Each call adds a new observer, so binding the same owner twice forwards every event
        // twice.
        this.viewLifecycleOwner.getLifecycle().addObserver(new ViewLifecycleObserverImpl());
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Setting model to null makes later view events skip the model, so nothing is activated after
     * the host is gone.
     */
    public void release() {
        if (model != null) {
            model.release();
            model = null;
        }
        view = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        release();
    }


    /**
     * Called again for every view event, so an override must return a stored instance to keep
     * state between events.
     */
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver();
    }

    protected class ViewLifecycleObserverImpl implements ViewLifecycleObserver {

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onActivityCreate() {
            // Example: destroying a view called release, which disposed the model's subscriptions;
            // the next view's create calls activate, which starts a new container.
            if (model != null) {
                model.activate();
            }
            createViewObserver().onActivityCreate();
        }

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            createViewObserver().onStart();
        }

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            createViewObserver().onResume();
        }

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            createViewObserver().onStop();
        }

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (model != null) {
                model.release();
            }
            view = null;
            createViewObserver().onDestroy();
        }
    }
}
