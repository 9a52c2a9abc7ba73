/*
 * Ties an AddWorkExpDialog to its layout: it looks up the content edit field and the two buttons,
 * and sends clicks from both buttons into the dialog's shared onClick. unbind removes the
 * listeners and view references, and a second call is rejected.
 */
package com.module.butler.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class AddWorkExpDialog_ViewBinding implements Unbinder {
    private AddWorkExpDialog target;

    private View view_cancel;
    private View view_confirm;

    public AddWorkExpDialog_ViewBinding(final AddWorkExpDialog target, View source) {
        this.target = target;

        // The description string is used in the error raised when the id is missing or the view is
        // not an EditText.
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);

        view_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        // The debouncing listener drops a click that closely follows another, so repeated taps
        // cannot confirm twice.
        view_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view_confirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        AddWorkExpDialog target = this.target;
        // After a first unbind target is null, so a repeated call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contentEdit = null;

        // Removing the listeners stops later taps from reaching a dialog whose fields are already
        // null.
        view_cancel.setOnClickListener(null);
        view_cancel = null;
        view_confirm.setOnClickListener(null);
        view_confirm = null;
    }
}
