/*
 * Dispatches view lifecycle events to the presenter's inner observer. ON_CREATE goes to
 * onActivityCreate, which activates the model, and ON_DESTROY goes to onDestroy, which releases
 * it. Start, resume and stop pass through by name, while ON_ANY calls and ON_PAUSE reach nothing.
 */
package com.base.core.base.mvp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BasePresenterImpl_ViewLifecycleObserverImpl_LifecycleAdapter implements GeneratedAdapter {
    final BasePresenterImpl.ViewLifecycleObserverImpl observer;

    BasePresenterImpl_ViewLifecycleObserverImpl_LifecycleAdapter(BasePresenterImpl.ViewLifecycleObserverImpl observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Returns at once because the observer has no hook for every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // The name checked is onActivityCreate, not onCreate, matching the method this event
            // maps to; without a logger the call always runs.
            if (!hasLogger || logger.approveCall("onActivityCreate", 1)) {
                observer.onActivityCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                observer.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                observer.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                observer.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                observer.onDestroy();
            }
            return;
        }
    }
}
