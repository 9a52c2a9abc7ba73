/*
 * Connects RequireActivity's annotated fields and click handler to the inflated views. The
 * constructor finds each required view by id, casts it into the activity's field, and gives each
 * of the five clickable ids a debouncing listener that forwards to onClick. unbind reverses this
 * exactly once: it clears the activity's fields and removes every listener, and a second call
 * throws because target is already null.
 */
package com.module.butler.mvp.order.create.require;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class RequireActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, so it doubles as the bound/unbound flag.
     */
    private RequireActivity target;
    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View          customerTextView;
    private View          timeTextView;
    private View          btnSubmitView;
    private View          addressTextView;
    private View          btnSaveView;

    public RequireActivity_ViewBinding(final RequireActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.customer_text, "field 'customerText' and method 'onClick'");
        target.customerText = Utils.castView(view, R.id.customer_text, "field 'customerText'", TextView.class);
        customerTextView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a double tap does not open two pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Views without click handlers are found and cast in one step, and no reference is kept
        // because there is no listener to remove later.
        target.moduleLayout = Utils.findRequiredViewAsType(source, R.id.module_layout, "field 'moduleLayout'", ConstraintLayout.class);
        target.moduleText = Utils.findRequiredViewAsType(source, R.id.module_text, "field 'moduleText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onClick'");
        target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
        timeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        target.remarkLengthText = Utils.findRequiredViewAsType(source, R.id.remark_length_text, "field 'remarkLengthText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.address_text, "field 'addressText' and method 'onClick'");
        target.addressText = Utils.castView(view, R.id.address_text, "field 'addressText'", TextView.class);
        addressTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // btn_save has no field in the activity. The view is kept only to attach its listener and
        // later remove it.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first while the rest of the method still
        // reaches the old activity.
        RequireActivity target = this.target;
        // A second unbind throws instead of repeating the clean-up on null references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.customerText = null;
            target.moduleLayout = null;
            target.moduleText = null;
            target.timeText = null;
            target.remarkEdit = null;
            target.remarkLengthText = null;
            target.btnSubmit = null;
            target.addressText = null;
            // Removing the listeners drops the anonymous classes' hold on the activity through
            // target.
            customerTextView.setOnClickListener(null);
            customerTextView = null;
            timeTextView.setOnClickListener(null);
            timeTextView = null;
            btnSubmitView.setOnClickListener(null);
            btnSubmitView = null;
            addressTextView.setOnClickListener(null);
            addressTextView = null;
            btnSaveView.setOnClickListener(null);
            btnSaveView = null;
        }
    }
}
