package com.base.net.observer;

import android.util.Log;

import com.base.net.execption.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer every request is subscribed with. It hands results to its Callback: each value to
 * onNext, then onComplete; a failure to onFailure as a message, and no onComplete after it. A
 * failed envelope (ApiException) gives the server's message, any other error a network message.
 * After dispose nothing more is delivered.
 */
public class HandlerObserver<T> extends DisposableObserver<T> {

    private static final String TAG = "HandlerObserver";

    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    private final Callback<T> callback;

    private HandlerObserver(Callback<T> callback) {
        this.callback = callback;
    }

    public static <T> HandlerObserver<T> observer(Callback<T> callback) {
        return new HandlerObserver<>(callback);
    }

    @Override
    protected void onStart() {
        callback.onRequestStart();
    }

    @Override
    public void onNext(T t) {
        callback.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onRequestEnd();
        callback.onFailure(messageOf(e));
    }

    @Override
    public void onComplete() {
        callback.onRequestEnd();
        callback.onComplete();
    }

    private static String messageOf(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        }
        Log.w(TAG, "request failed", e);
        return NETWORK_ERROR;
    }

    /**
     * What a request reports to its caller. onComplete follows a success, also one with no data.
     */
    public abstract static class Callback<T> {

        /**
         * Runs when the request is subscribed, on the subscribing thread.
         */
        void onRequestStart() {
        }

        /**
         * Runs before onComplete or onFailure.
         */
        void onRequestEnd() {
        }

        public abstract void onNext(T t);

        public abstract void onFailure(String msg);

        public void onComplete() {
        }
    }
}
