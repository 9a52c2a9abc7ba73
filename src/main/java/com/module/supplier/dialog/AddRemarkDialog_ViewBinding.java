/*
 * ButterKnife binding for AddRemarkDialog: the constructor looks up the edit field and both
 * buttons in the source view and routes each button click to the dialog's onClick. unbind reverses
 * this, and it may be called only once.
 */
package com.module.supplier.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class AddRemarkDialog_ViewBinding implements Unbinder {

    private AddRemarkDialog target;

    /**
     * The button views are kept so unbind can remove their click listeners.
     */
    private View cancelButton;
    private View confirmButton;

    /**
     * findRequiredViewAsType and findRequiredView throw if an id is absent from source or has the
     * wrong type, so the layout must contain content_edit, btn_cancel and btn_confirm.
     */
    public AddRemarkDialog_ViewBinding(AddRemarkDialog target, View source) {
        this.target = target;
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit
                , "field 'contentEdit'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelButton = view;
        // DebouncingOnClickListener drops clicks that arrive before its previous click's reset has
        // run, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clearing target first makes a second unbind throw IllegalStateException instead of touching
     * views that were already released.
     */
    @Override
    public void unbind() {
        AddRemarkDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.contentEdit = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
