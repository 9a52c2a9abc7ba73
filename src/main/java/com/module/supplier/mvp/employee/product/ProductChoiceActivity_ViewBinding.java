/*
 * Binds the activity's productListView field to the view with id product_list, and throws at bind
 * time if the layout has no such view. unbind clears the field and may run only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.module.supplier.mvp.employee.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class ProductChoiceActivity_ViewBinding implements Unbinder {
    private ProductChoiceActivity target;

    public ProductChoiceActivity_ViewBinding(ProductChoiceActivity target, View source) {
        this.target = target;

        target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productListView = null;
    }
}
