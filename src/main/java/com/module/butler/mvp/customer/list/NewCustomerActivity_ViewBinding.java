/*
 * Connects NewCustomerActivity's two view fields to the inflated layout and releases them again.
 * The constructor looks up each view by id and fails if one is missing or has the wrong type.
 * unbind nulls the fields and may run only once; a second call throws IllegalStateException.
 */
package com.module.butler.mvp.customer.list;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class NewCustomerActivity_ViewBinding implements Unbinder {
    private NewCustomerActivity activity;

    public NewCustomerActivity_ViewBinding(NewCustomerActivity activity, View source) {
        this.activity = activity;
        activity.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        activity.customerListView = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'customerListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewCustomerActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.searchEdit = null;
        activity.customerListView = null;
    }
}
