/*
 * Binds IncomeMonthActivity's three text views and sends taps on the detail text to toDetail
 * through a debouncing listener. unbind nulls the fields, removes that listener and can run only
 * once; a second call throws IllegalStateException.
 */
package com.module.supplier.mvp.income.month;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class IncomeMonthActivity_ViewBinding implements Unbinder {
    private IncomeMonthActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View detailTextView;

    public IncomeMonthActivity_ViewBinding(final IncomeMonthActivity target, View source) {
        this.target = target;

        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
        View view;
        // The detail view is looked up once and used both for the field and for the click
        // listener.
        target.detailText = Utils.castView(view = Utils.findRequiredView(source, R.id.detail_text, "field 'detailText' and method 'toDetail'"), R.id.detail_text, "field 'detailText'", TextView.class);
        detailTextView = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // fast double tap opens the detail screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toDetail();
            }
        });
        target.amountText = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'amountText'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeMonthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.balanceText = null;
        target.detailText = null;
        target.amountText = null;

        detailTextView.setOnClickListener(null);
        detailTextView = null;
    }
}
