/*
 * Builds a focusable, outside-touchable popup from the subclass layout and binds its views. It
 * registers itself as the platform dismiss listener so it can forward dismissals to a listener set
 * later. show fills the whole parent, lets subclasses prepare through onPrepareShow, then displays
 * the popup centred on the given view's window.
 */
package com.base.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.base.core.R;

public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {
    protected Context context;
    private OnDismissListener dismissListener;

    public BasePopup(Context context) {
        super();
        // context is stored before init so subclass initViews can read this field.
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7f000000")));
        setAnimationStyle(R.style.PopupWindowUpAndDown);
        setOutsideTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        // A PopupWindow has no view lookup of its own, so views are bound against the inflated
        // content view.
        ButterKnife.bind(this, view);
        initViews(view);
        // Goes to super because the override below only stores into dismissListener; registering
        // this through it would make onDismiss call itself.
        super.setOnDismissListener(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    // The popup stays registered as its own dismiss listener and forwards to the caller's one.
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    protected abstract void onPrepareShow();

    public void show(View view) {
        // -1 selects the platform default animation, replacing the style set in init for this
        // showing.
        setAnimationStyle(-1);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        onPrepareShow();
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
