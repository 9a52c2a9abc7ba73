/*
 * Binds the activity's servantListView field to the view with id product_list, and throws at bind
 * time if the layout has no such view. unbind clears the field and may run only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.module.supplier.mvp.employee.servant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class ServantChoiceActivity_ViewBinding implements Unbinder {
    private ServantChoiceActivity target;

    public ServantChoiceActivity_ViewBinding(ServantChoiceActivity target, View source) {
        this.target = target;

        target.servantListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'servantListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ServantChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.servantListView = null;
    }
}
