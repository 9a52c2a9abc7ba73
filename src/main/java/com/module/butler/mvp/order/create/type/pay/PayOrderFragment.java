/*
 * Hosts the pay-order form. It binds the customer, fee, charge, total and remark widgets, forwards
 * edits and the submit tap to the presenter, and shows the amounts the presenter sends back
 * through the view interface. The customer is picked on a contact screen that returns a result,
 * and onActivityResult hands that customer to the presenter. Price edits reach the presenter only
 * after setTotalFeeMode has run, because that call attaches the fee watchers and decides which
 * price field is editable.
 */
package com.module.butler.mvp.order.create.type.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.common.bean.CustomerBean;

import javax.inject.Inject;

/**
 * 代下单
 */
public class PayOrderFragment
        extends BaseMVPFragment<PayOrderContract.PayOrderView,PayOrderModelImpl,PayOrderPresenter>
        implements ToolbarHost,PayOrderContract.PayOrderView {

    @BindView(R2.id.customer_layout)
    ConstraintLayout customerLayout;
    @BindView(R2.id.customer_text)
    TextView customerText;
    @BindView(R2.id.service_fee_edit)
    EditText serviceFeeEdit;
    @BindView(R2.id.remark_edit)
    EditText remarkEdit;
    @BindView(R2.id.service_charge_edit)
    EditText serviceChargeEdit;

    @BindView(R2.id.text_remark_length)
    TextView textRemarkLength;
    @BindView(R2.id.service_total_fee_text)
    EditText serviceTotalFeeEdit;

    @Inject
    public PayOrderFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.but_fra_create_pay_order;
    }

    @Override
    protected void initView() {
        // The counter starts at zero because the remark field starts empty; onRemarkChanged
        // supplies every later count.
        textRemarkLength.setText(getString(R.string.but_text_remark_length,0));
        remarkEdit.addTextChangedListener(new DelayedTextWatcher(this::onRemarkChanged));
    }

    private void onRemarkChanged(String text) {
        // The presenter stores the text on the model, and validate rejects an empty remark at
        // submit time.
        presenter.setRemark(text);
        textRemarkLength.setText(getString(R.string.but_text_remark_length,text.length()));
    }

    @OnClick(R2.id.customer_text)
    public void chooseCustomer() {
        // Request code 1 must match the check in onActivityResult, or the chosen customer is
        // dropped.
        ActivityLauncher.startFragmentActivityForResult(this, ContactActivity.class,
                BundleBuilder.of("id",0),1);
    }

    @OnClick(R2.id.btn_create_order)
    public void createOrder() {
        presenter.submitOrder();
    }

    @Override
    public void showCustomerName(String name) {
        customerText.setText(name);
        // When a customer is already given, the field stops taking taps and loses its drawables,
        // so the customer cannot be changed.
        customerText.setClickable(false);
        customerText.setCompoundDrawablePadding(0);
        customerText.setCompoundDrawables(null,null,null,null);
    }

    @Override
    public void setTotalFeeMode(boolean isTotalMode) {
        serviceTotalFeeEdit.setEnabled(isTotalMode);
        serviceFeeEdit.setEnabled(!isTotalMode);
        // The charge field gets a watcher in both modes. Of total and fee, only the field that is
        // editable gets one, so text the presenter writes into the other field does not feed back
        // into it. For example, typing a fee of 100 sets the charge to 10.0 and the total to
        // 110.0. The charge watcher then works out the same total again.
        serviceChargeEdit.addTextChangedListener(new DelayedTextWatcher(this::onServiceChargeChanged));
        if (isTotalMode) {
            serviceTotalFeeEdit.addTextChangedListener(new DelayedTextWatcher(this::onServiceTotalChanged));
        } else {
            serviceFeeEdit.addTextChangedListener(new DelayedTextWatcher(this::onServiceFeeChanged));
        }
    }

    private void onServiceChargeChanged(String text) {
        presenter.updateServiceCharge(text);
    }

    private void onServiceTotalChanged(String text) {
        presenter.updateOrderPrice(text);
    }

    private void onServiceFeeChanged(String text) {
        presenter.updateCostPrice(text);
    }

    @Override
    public void setServiceTotalFee(String totalFee) {
        serviceTotalFeeEdit.setText(totalFee);
    }

    @Override
    public void setServiceFee(String fee) {
        serviceFeeEdit.setText(fee);
    }

    @Override
    public void setServiceCharge(String charge) {
        serviceChargeEdit.setText(charge);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // The contact screen returns the customer in the bundle_data extra. It is passed to
            // the model through the presenter, and its nickname is shown.
            CustomerBean customer = data.getParcelableExtra("bundle_data");
            presenter.setCustomer(customer);
            customerText.setText(customer.nickName);
        }
    }
}
