/*
 * Connects an AddRemarkDialog to its inflated layout: the constructor fills the dialog's remark
 * edit field from the source view and routes both buttons to the dialog's one onClick, which tells
 * them apart by view id. unbind reverses this and works only once per binding.
 */
package com.module.butler.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class AddRemarkDialog_ViewBinding implements Unbinder {
    private AddRemarkDialog target;

    private View view_cancel;

    private View view_comfirm;

    public AddRemarkDialog_ViewBinding(final AddRemarkDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is absent or has
        // another type, so layout and field must match.
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);

        view_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        // A debouncing listener ignores a click that comes too soon after another, so a quick
        // double tap cannot confirm twice.
        view_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view_comfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view_comfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        AddRemarkDialog target = this.target;
        // A null target means unbind has already run, so a second call throws rather than passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind fail the check above.
        this.target = null;

        target.contentEdit = null;

        view_cancel.setOnClickListener(null);
        view_cancel = null;
        view_comfirm.setOnClickListener(null);
        view_comfirm = null;
    }
}
