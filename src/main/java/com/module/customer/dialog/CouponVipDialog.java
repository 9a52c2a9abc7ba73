/*
 * Dialog that shows the user's current VIP level and expiry next to a coupon's level, period and
 * validity. Confirm forwards to an OnActionListener, and cancel only closes the dialog. Unlike the
 * other dialogs here, each button has its own method, and each dismisses the dialog before doing
 * anything else.
 */
package com.module.customer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BaseDialog;
import com.module.customer.R;

public class CouponVipDialog extends BaseDialog {
    @BindView(R.id.coupon_vip_text)
    TextView couponInfoText;
    @BindView(R.id.my_vip_text)
    TextView myVipInfoText;
    private OnActionListener listener;

    public CouponVipDialog(Context context, OnActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cus_dialog_vip_coupon_info;
    }

    @Override
    protected void initViews(View view) {

    }

    @OnClick(R.id.btn_cancel)
    public void doCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void doConfirm() {
        // Dismissing comes first, so the action runs while the dialog is closing, and with a null
        // listener confirm only closes the dialog.
        dismiss();
        if (listener != null) {
            listener.doAction();
        }
    }

    /**
     * The text views must already be bound, or setText fails on null. Each label and its value go
     * on one line, joined by newlines. For example, level "Gold" and memberEndTime "2025" produce
     * two lines, the level label with Gold and then the expiry label with 2025. A null argument is
     * concatenated as the text "null".
     */
    public void showVipInfo(String level, String memberEndTime, String couponLevel,
                            String couponPeriod, String couponValidity) {
        String myInfo = "当前会员等级: ";
        myInfo += level;
        myInfo += "\n会员有效期至: ";
        myInfo += memberEndTime;
        myVipInfoText.setText(myInfo);

        String couponInfo = "卡会员等级: ";
        couponInfo += couponLevel;
        couponInfo += "\n卡会员有效期: ";
        couponInfo += couponPeriod;
        couponInfo += "\n卡有效期: ";
        couponInfo += couponValidity;
        couponInfoText.setText(couponInfo);
    }

    public interface OnActionListener {
        void doAction();
    }
}
