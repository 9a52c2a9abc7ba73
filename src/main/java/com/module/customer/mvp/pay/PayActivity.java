/*
 * Shows the checkout screen for either an order or a membership purchase, lets the user pick one
 * of two payment methods, and starts payment through the presenter. The presenter calls back
 * showOrderDetail or showMemberInfo to fill the product card. Both methods write the same views,
 * so whichever runs last decides what is shown. Tapping a method row stores the choice in the
 * presenter and moves the check icons prepared in initViews, and the pay button uses the last
 * stored type. The hotline text carries a clickable span that asks for confirmation, requests the
 * phone permission and then places a call.
 */
package com.module.customer.mvp.pay;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DialogUtils;
import com.base.core.util.DateFormatUtils;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.MemberPayInfo;
import com.module.customer.bean.OrderDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Implements the view side of the pay contract; the presenter field comes from BaseMVPActivity.
 */
public class PayActivity extends BaseMVPActivity<PayContract.PayView, PayModel, PayPresenter>
        implements ToolbarHost, PayContract.PayView {

    @BindView(R2.id.product_icon_img) ImageView productIconImg;
    @BindView(R2.id.product_name_text) TextView productNameText;
    @BindView(R2.id.product_desc_text) TextView productDescText;
    @BindView(R2.id.product_count_text) TextView productCountText;
    @BindView(R2.id.pay_amount_text) TextView payAmountText;
    @BindView(R2.id.pay_wechat) TextView payWX;
    @BindView(R2.id.pay_ali) TextView payZFB;
    @BindView(R2.id.hot_line_text) TextView hotLineText;

    /**
     * Both payment rows share these two drawables as their right compound drawable, so both must
     * be loaded with bounds in initViews before any row is tapped.
     */
    Drawable uncheckedIcon;
    Drawable checkedIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_pay;
    }

    @Override
    protected void initViews() {
        String hotLineRaw =getString(R.string.cus_text_hot_line);
        SpannableString hotText = new SpannableString(hotLineRaw);
        // Only the characters from index 8 to the end become clickable; for example, a
        // 20-character string makes indices 8 to 19 the link. The string must be at least 8
        // characters long or setSpan throws.
        hotText.setSpan(new CallSpan(this), 8, hotLineRaw.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the span's onClick; without it the
        // span is drawn but never reacts.
        hotLineText.setMovementMethod(LinkMovementMethod.getInstance());
        hotLineText.setText(hotText);

        checkedIcon = ContextCompat.getDrawable(this, R.mipmap.cus_pay_ic_checked);
        // setCompoundDrawables uses the drawable's existing bounds, so without this the icon would
        // draw at zero size.
        checkedIcon.setBounds(0, 0, checkedIcon.getIntrinsicWidth(), checkedIcon.getIntrinsicHeight());
        uncheckedIcon = ContextCompat.getDrawable(this, R.mipmap.cus_pay_ic_unchecked);
        uncheckedIcon.setBounds(0, 0, uncheckedIcon.getIntrinsicWidth(), uncheckedIcon.getIntrinsicHeight());
    }

    @OnClick({R2.id.pay_wechat, R2.id.pay_ali, R2.id.btn_pay,})
    public void onClick(View view) {
        if (view.getId() == R.id.pay_wechat) {
            // The WeChat Pay row stores type 3 and the Alipay row stores type 4, the values that
            // PayPresenter.startPayment switches on. Index 0 keeps each row's existing left
            // drawable while the right slot switches between checked and unchecked.
            presenter.setPayType(3);
            payWX.setCompoundDrawables(payWX.getCompoundDrawables()[0], null, checkedIcon, null);
            payZFB.setCompoundDrawables(payZFB.getCompoundDrawables()[0], null, uncheckedIcon, null);
        } else if (view.getId() == R.id.pay_ali) {
            presenter.setPayType(4);
            payWX.setCompoundDrawables(payWX.getCompoundDrawables()[0], null, uncheckedIcon, null);
            payZFB.setCompoundDrawables(payZFB.getCompoundDrawables()[0], null, checkedIcon, null);
        } else if (view.getId() == R.id.btn_pay) {
            // Sends whatever type was last stored; if neither row was tapped, the model's default
            // of 0 is used.
            presenter.pay();
        }
    }

    @Override
    public void showOrderDetail(OrderDetailBean order) {
        // Picks one of three layouts: module info takes priority, then order type 2006 uses
        // productInfo, and otherwise the card shows the order's own image, service date and
        // requirement text.
        if (order.utModuleInfo != null) {
            GlideUtils.with(this).load(order.utModuleInfo.modImgSelectUrl)
                    .placeholder(R.drawable.cus_default_logo_rectangle)
                    .error(R.drawable.cus_default_logo_rectangle)
                    .into(productIconImg);
            productNameText.setText(order.utModuleInfo.modName);
            productDescText.setText(Strings.nullToEmpty(order.utModuleInfo.remark));
        } else if (order.orderInfo.orderType == 2006) {
            GlideUtils.with(this).load(order.productInfo.picUrl)
                    .placeholder(R.drawable.cus_default_logo_rectangle)
                    .error(R.drawable.cus_default_logo_rectangle)
                    .into(productIconImg);
            productNameText.setText(order.productInfo.title);
            productDescText.setText(Strings.nullToEmpty(order.orderInfo.remark));
        } else {
            // With no image URL nothing is loaded, and productIconImg keeps whatever it already
            // shows.
            if (!Strings.isNullOrEmpty(order.orderInfo.mainImgUrl)) {
                GlideUtils.with(this).load(order.orderInfo.mainImgUrl)
                        .placeholder(R.drawable.cus_default_logo_rectangle)
                        .error(R.drawable.cus_default_logo_rectangle)
                        .into(productIconImg);
            }
            // requirementTime is formatted as yyyy/MM/dd and inserted into the label string.
            productNameText.setText(getString(R.string.cus_label_order_service_time,
                    DateFormatUtils.formatTime(order.orderInfo.requirementTime, "yyyy/MM/dd")));
            productDescText.setText(Strings.nullToEmpty(order.orderInfo.requirementJson));
        }

        productCountText.setText(getString(R.string.cus_text_count, order.orderInfo.amount));
        // A null price still fills the label, with an empty value in place of the amount.
        if (order.orderInfo.orderPrice != null) {
            payAmountText.setText(getString(R.string.cus_text_pay_amount, order.orderInfo.orderPrice.toString()));
        } else {
            payAmountText.setText(getString(R.string.cus_text_pay_amount, ""));
        }
    }

    @Override
    public void showMemberInfo(MemberPayInfo member) {
        GlideUtils.with(this).load(member.imgRes)
                .placeholder(R.drawable.cus_default_logo_rectangle)
                .error(R.drawable.cus_default_logo_rectangle)
                .into(productIconImg);
        productNameText.setText(member.memberName);
        // Membership purchases always show a count of 1, and productDescText is left unchanged.
        productCountText.setText(getString(R.string.cus_text_count, 1));
        payAmountText.setText(getString(R.string.cus_text_pay_amount, String.valueOf(member.price)));
    }

    /**
     * Holds the activity so that the confirm dialog and the call intent have a context.
     */
    private static class CallSpan extends ClickableSpan {

        private Activity activity;

        CallSpan(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            // The confirm button leads to requestCallPermission; the cancel button has no
            // listener.
            DialogUtils.showTwoButtonDialog(activity,"4000000000","呼叫",
                    (dialog, which) -> requestCallPermission(dialog, which),
                    "取消", null);
        }

        private void requestCallPermission(DialogInterface dialog, int which) {
            // The dialog is closed first, then CALL_PHONE is requested; RxPermissions emits true
            // only when the permission is granted.
            dialog.dismiss();
            new RxPermissions(activity).request(Manifest.permission.CALL_PHONE)
                    .subscribe(granted -> callPhone(granted));
        }

        private void callPhone(Boolean granted) throws Exception {
            // ACTION_CALL needs the CALL_PHONE permission, so when it is denied no intent is sent.
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                activity.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Colours the link text and removes the underline that ClickableSpan draws by default.
            ds.setColor(Color.parseColor("#ea6127"));
            ds.setUnderlineText(false);
        }
    }
}
