/*
 * Wires a NoticeDialog to a source view. It finds the four text views and stores them in the
 * dialog's fields, and makes clicks on cancel and confirm call onNegativeClick and
 * onPositiveClick. unbind undoes all of this and may be called only once.
 */
package com.base.core.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.R;

public class NoticeDialog_ViewBinding implements Unbinder {
    private NoticeDialog target;

    /**
     * Kept so unbind can detach the click listeners from the same views.
     */
    private View cancelView;
    private View confirmView;

    public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view has the wrong type,
        // and the description string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onNegativeClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);

        cancelView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // forwarding to the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onPositiveClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);

        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveClick();
            }
        });
    }

    @Override
    public void unbind() {
        NoticeDialog target = this.target;
        // Clearing target first makes a second call throw instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
