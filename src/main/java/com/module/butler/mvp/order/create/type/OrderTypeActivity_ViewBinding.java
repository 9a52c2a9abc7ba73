/*
 * Wires OrderTypeActivity's three tab layouts to its fields and click handlers, and keeps each
 * view so unbind can detach it later. The constructor looks up and casts each view, stores it, and
 * attaches a listener that calls showPayOrder, showModules or gotoOrder. unbind reverses all of
 * this and can run only once.
 */
package com.module.butler.mvp.order.create.type;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class OrderTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses that null to detect a second call.
     */
    private OrderTypeActivity target;

    private View payOrderLayoutView;
    private View requireOrderLayoutView;
    private View serviceOrderLayoutView;

    public OrderTypeActivity_ViewBinding(final OrderTypeActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description if the layout has no view with this id, rather than leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.pay_order_layout, "field 'payOrderLayout' and method 'showPayOrder'");
        target.payOrderLayout = Utils.castView(view, R.id.pay_order_layout, "field 'payOrderLayout'", ConstraintLayout.class);
        payOrderLayoutView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPayOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.require_order_layout, "field 'requireOrderLayout' and method 'showModules'");
        target.requireOrderLayout = Utils.castView(view, R.id.require_order_layout, "field 'requireOrderLayout'", ConstraintLayout.class);
        requireOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showModules();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_order_layout, "field 'serviceOrderLayout' and method 'gotoOrder'");
        target.serviceOrderLayout = Utils.castView(view, R.id.service_order_layout, "field 'serviceOrderLayout'", ConstraintLayout.class);
        serviceOrderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoOrder();
            }
        });
    }

    @Override
    public void unbind() {
        OrderTypeActivity target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payOrderLayout = null;
        target.requireOrderLayout = null;
        target.serviceOrderLayout = null;

        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // callbacks into the activity.
        payOrderLayoutView.setOnClickListener(null);
        payOrderLayoutView = null;
        requireOrderLayoutView.setOnClickListener(null);
        requireOrderLayoutView = null;
        serviceOrderLayoutView.setOnClickListener(null);
        serviceOrderLayoutView = null;
    }
}
