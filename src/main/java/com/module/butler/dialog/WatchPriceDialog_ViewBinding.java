/*
 * Binds a WatchPriceDialog to its layout. The constructor fills the old-price, new-price and
 * pay-price view fields and sends taps on cancel and update to the dialog's one onClick. unbind
 * detaches the listeners and nulls every reference, and it rejects a second call.
 */
package com.module.butler.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class WatchPriceDialog_ViewBinding implements Unbinder {
    private WatchPriceDialog target;

    private View view_cancel;
    private View view_update;

    public WatchPriceDialog_ViewBinding(final WatchPriceDialog target, View source) {
        this.target = target;

        // Lookups fail with the quoted description when an id is missing or the view is not the
        // expected type.
        target.oldPriceText = Utils.findRequiredViewAsType(source, R.id.old_price_text, "field 'oldPriceText'", TextView.class);
        target.newPriceEdit = Utils.findRequiredViewAsType(source, R.id.new_price_edit, "field 'newPriceEdit'", EditText.class);
        target.payPriceText = Utils.findRequiredViewAsType(source, R.id.pay_price_text, "field 'payPriceText'", TextView.class);

        view_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        // The debouncing listener skips a click that comes right after another, so update cannot
        // fire twice from a quick double tap.
        view_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Update shares onClick with cancel, which separates them by view id.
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
        WatchPriceDialog target = this.target;
        // A null target shows unbind has already run, so a repeat call is refused with an
        // exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the views, which is what the check above relies on for later calls.
        this.target = null;

        target.oldPriceText = null;
        target.newPriceEdit = null;
        target.payPriceText = null;

        // Without removing the listeners, a tap after unbind would reach onClick with newPriceEdit
        // already null.
        view_cancel.setOnClickListener(null);
        view_cancel = null;
        view_update.setOnClickListener(null);
        view_update = null;
    }
}
