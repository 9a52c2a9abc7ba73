/*
 * Connects the month activity's three text fields to views with matching ids inside the source
 * view. It also sets a debounced click listener on the detail text that calls toDetail. unbind
 * nulls the fields and removes the listener. It works once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.module.butler.mvp.financial.income.month;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class IncomeMonthActivity_ViewBinding implements Unbinder {
    private IncomeMonthActivity target;
    /**
     * Holds the clicked view separately so unbind can still detach its listener after the
     * activity's fields are cleared.
     */
    private View detailTextView;

    public IncomeMonthActivity_ViewBinding(IncomeMonthActivity target, View source) {
        this.target = target;

        target.balanceText = Utils.findRequiredViewAsType(source, R.id.balance_text, "field 'balanceText'", TextView.class);
        View view;
        // The view is found, then cast, so the same instance is stored in the field and given the
        // listener. A missing view or one that is not a TextView throws at bind time.
        target.detailText = Utils.castView(view = Utils.findRequiredView(source, R.id.detail_text, "field 'detailText' and method 'toDetail'"), R.id.detail_text, "field 'detailText'", TextView.class);
        detailTextView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap opens the detail list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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

        // Removing the listener stops a later click from reaching toDetail on an activity whose
        // bindings are cleared.
        detailTextView.setOnClickListener(null);
        detailTextView = null;
    }
}
