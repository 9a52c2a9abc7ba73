/*
 * Binds the header layout, header spacer, tab strip and pager into OrderTypeActivity's fields by
 * id, and nulls them on unbind. findRequiredViewAsType throws if a view is missing or has another
 * type.
 */
package com.module.customer.mvp.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.customer.R;

public class OrderTypeActivity_ViewBinding implements Unbinder {

    private OrderTypeActivity target;

    public OrderTypeActivity_ViewBinding(OrderTypeActivity target, View source) {
        this.target = target;

        // Each view is looked up under source and cast to its field's type. The quoted name only
        // labels the field in the error message.
        target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout,
                "field 'headImgLayout'", FrameLayout.class);
        target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space,
                "field 'headSpace'", Space.class);
        target.topModuleView = Utils.findRequiredViewAsType(source, R.id.rv_module,
                "field 'topModuleView'", RecyclerView.class);
        target.orderContainer = Utils.findRequiredViewAsType(source, R.id.order_container,
                "field 'orderContainer'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderTypeActivity target = this.target;
        // A second unbind throws, because target is cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity holds no reference to these views.
        target.headImgLayout = null;
        target.headSpace = null;
        target.topModuleView = null;

        target.orderContainer = null;
    }
}
