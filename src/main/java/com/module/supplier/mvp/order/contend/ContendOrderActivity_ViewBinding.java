/*
 * Binds ContendOrderActivity's order list view from the layout and clears it again on unbind.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.module.supplier.mvp.order.contend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class ContendOrderActivity_ViewBinding implements Unbinder {
    private ContendOrderActivity target;

    public ContendOrderActivity_ViewBinding(ContendOrderActivity target, View source) {
        this.target = target;

        // Throws if the layout has no order_list view or that view is not an XRecyclerView.
        target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ContendOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderListView = null;
    }
}
