/*
 * Connects PayOrderFragment's bound fields and click handlers to the inflated layout. The
 * constructor finds each required view by id, casts it to the field's type, and attaches debounced
 * click listeners to the customer text and the create-order button. unbind undoes all of this,
 * clearing the fields and listeners, and can run only once for each binding.
 */
package com.module.butler.mvp.order.create.type.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class PayOrderFragment_ViewBinding implements Unbinder {
    private PayOrderFragment fragmentTarget;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View customerTextView;

    private View createOrderButton;

    public PayOrderFragment_ViewBinding(final PayOrderFragment target, View source) {
        fragmentTarget = target;
        target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'customerLayout'", ConstraintLayout.class);
        // A single lookup serves both the customerText field and the chooseCustomer click, which
        // is why the error description names both.
        View customerView = Utils.findRequiredView(source, R.id.customer_text, "field 'customerText' and method 'chooseCustomer'");
        target.customerText = Utils.castView(customerView, R.id.customer_text, "field 'customerText'", TextView.class);
        customerTextView = customerView;
        // The debouncing listener ignores quick repeat taps, so a double tap does not open the
        // contact screen twice.
        customerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCustomer();
            }
        });
        target.serviceFeeEdit = Utils.findRequiredViewAsType(source, R.id.service_fee_edit, "field 'serviceFeeEdit'", EditText.class);
        target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
        target.serviceChargeEdit = Utils.findRequiredViewAsType(source, R.id.service_charge_edit, "field 'serviceChargeEdit'", EditText.class);
        target.textRemarkLength = Utils.findRequiredViewAsType(source, R.id.text_remark_length, "field 'textRemarkLength'", TextView.class);
        target.serviceTotalFeeEdit = Utils.findRequiredViewAsType(source, R.id.service_total_fee_text, "field 'serviceTotalFeeEdit'", EditText.class);
        View createView = Utils.findRequiredView(source, R.id.btn_create_order, "method 'createOrder'");
        createOrderButton = createView;
        createView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createOrder();
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderFragment target = this.fragmentTarget;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragmentTarget = null;

        target.customerLayout = null;
        target.customerText = null;
        target.serviceFeeEdit = null;
        target.remarkEdit = null;
        target.serviceChargeEdit = null;
        target.textRemarkLength = null;
        target.serviceTotalFeeEdit = null;

        // The listeners are removed so that the views no longer reach the fragment through the
        // anonymous classes.
        customerTextView.setOnClickListener(null);
        customerTextView = null;
        createOrderButton.setOnClickListener(null);
        createOrderButton = null;
    }
}
