/*
 * Wires a WatchPriceDialog2 to its layout. It fills three view fields, sends add and reduce to
 * their own methods, and sends cancel and update to the shared onClick. unbind clears all of it
 * and may run only once.
 */
package com.module.butler.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class WatchPriceDialog2_ViewBinding implements Unbinder {
    private WatchPriceDialog2 target;

    private View view_add;
    private View view_reduce;
    private View view_cancel;
    private View view_update;

    public WatchPriceDialog2_ViewBinding(final WatchPriceDialog2 target, View source) {
        this.target = target;

        // Each lookup throws with its quoted description if the id is missing or the view has the
        // wrong type.
        target.countText = Utils.findRequiredViewAsType(source,R.id.count_text,"field 'countText'",TextView.class);
        target.priceText = Utils.findRequiredViewAsType(source,R.id.price_text,"field 'priceText'",TextView.class);
        target.payPriceEdit = Utils.findRequiredViewAsType(source,R.id.pay_price_edit,"field 'payPriceEdit'",EditText.class);

        view_add = Utils.findRequiredView(source,R.id.btn_add,"method 'addAmount'");
        // Debouncing drops clicks that come too close together, so one fast double tap changes
        // count by one, not two.
        view_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addAmount();
            }
        });
        view_reduce = Utils.findRequiredView(source,R.id.btn_reduce,"method 'addReduce'");
        view_reduce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.addReduce();
            }
        });

        // Cancel and update share onClick, which tells them apart by the clicked view's id.
        view_cancel = Utils.findRequiredView(source,R.id.btn_cancel,"method 'onClick'");
        view_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });

        view_update = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
        view_update.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        WatchPriceDialog2 target = this.target;
        // A null target means this binding was already released, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a later unbind fails the check above.
        this.target = null;

        target.countText = null;
        target.priceText = null;
        target.payPriceEdit = null;

        // Detaching the listeners keeps later taps from calling methods that would touch the view
        // fields nulled above.
        view_add.setOnClickListener(null);
        view_add = null;
        view_reduce.setOnClickListener(null);
        view_reduce = null;
        view_cancel.setOnClickListener(null);
        view_cancel = null;
        view_update.setOnClickListener(null);
        view_update = null;
    }
}
