/*
 * Gives dialogs a shared setup: the constructor inflates the subclass layout, binds its views,
 * centres the window and blocks cancelling by outside touches, then hands the inflated view to
 * initViews.
 */
package com.base.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.base.core.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Runs inside the constructor, so getLayoutId and initViews are called before the subclass
     * constructor body. Content is set before binding so the views exist when bound, and initViews
     * comes last so bound fields are non-null.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
        initViews(view);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    @Override
    public void show() {
        // onShow runs before the window appears, letting subclasses fill views first.
        onShow();
        super.show();
    }

    protected void onShow() {
    }
}
