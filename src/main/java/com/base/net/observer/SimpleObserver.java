package com.base.net.observer;

import android.util.Log;

/**
 * A callback with no view: a failure is only logged unless the caller overrides onFailure.
 */
public abstract class SimpleObserver<T> extends HandlerObserver.Callback<T> {

    private static final String TAG = "SimpleObserver";

    @Override
    public void onFailure(String msg) {
        Log.w(TAG, "request failed: " + msg);
    }
}
