package com.base.core.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * @description 文字改变事件的延时处理
 */
public class DelayedTextWatcher implements TextWatcher {


    private static final int MSG_CHECK_STRING = 1;
    private static final long CHECK_STABILITY_INTERVAL = 300;

    private final Handler handler;

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    public DelayedTextWatcher(OnTextChangedListener listener) {
        // The listener always runs on the main thread.
        handler = new Handler(Looper.getMainLooper(), msg -> handleMessage(listener, msg));
    }

    public DelayedTextWatcher(LifecycleOwner owner, OnTextChangedListener listener) {
        this(listener);
        // A change still pending when the owner (a fragment's view) is destroyed never reaches the listener.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                handler.removeMessages(MSG_CHECK_STRING);
            }
        });
    }

    /**
     * Sets the text of an edit that a list reuses, under a new watcher. The watcher of the item the
     * edit showed before comes off first, so neither this text nor later typing reaches that item.
     */
    public static void bind(EditText edit, String text, OnTextChangedListener listener) {
        edit.removeTextChangedListener((TextWatcher) edit.getTag(edit.getId()));
        edit.setText(text);
        DelayedTextWatcher watcher = new DelayedTextWatcher(listener);
        edit.addTextChangedListener(watcher);
        edit.setTag(edit.getId(), watcher);
    }

    private static boolean handleMessage(OnTextChangedListener textChangedListener, Message msg) {
        textChangedListener.onTextChanged(String.valueOf(msg.obj));
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit drops the pending message and restarts the 300 ms wait, so only text left
        // unchanged for 300 ms reaches the listener: typing "abc" quickly reports just "abc".
        handler.removeMessages(MSG_CHECK_STRING);
        Message msg = handler.obtainMessage(MSG_CHECK_STRING, s.toString());
        handler.sendMessageDelayed(msg, CHECK_STABILITY_INTERVAL);
    }

}
