/*
 * Connects AddCustomerActivity's three view fields to the inflated layout and wires the submit
 * button to add. The constructor looks up each view by id and fails if one is missing or has the
 * wrong type. unbind clears the fields and detaches the button's listener, and it may run only
 * once; a second call throws IllegalStateException.
 */
package com.module.butler.mvp.customer.list.add;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class AddCustomerActivity_ViewBinding implements Unbinder {
    private AddCustomerActivity activity;
    /**
     * Kept so unbind can detach the click listener, because the activity holds no field for this
     * button.
     */
    private View submitButton;

    public AddCustomerActivity_ViewBinding(AddCustomerActivity activity, View source) {
        this.activity = activity;
        activity.realNameEdit = Utils.findRequiredViewAsType(source, R.id.real_name_edit, "field 'realNameEdit'", EditText.class);
        activity.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
        activity.recordListView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'recordListView'", XRecyclerView.class);
        submitButton = Utils.findRequiredView(source, R.id.btn_submit, "method 'add'");
        // DebouncingOnClickListener ignores clicks that follow too closely on the previous one
        // before calling add.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.add();
            }
        });
    }

    @Override
    public void unbind() {
        AddCustomerActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.realNameEdit = null;
        activity.mobileEdit = null;
        activity.recordListView = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
