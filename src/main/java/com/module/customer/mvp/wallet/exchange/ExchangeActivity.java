/*
 * Screen for redeeming a membership card coupon, either by typing the card number and password or
 * by scanning a code with the camera. Both paths go through ExchangePresenter, which looks up the
 * coupon and calls back showCouponInfo. The dialog shown there lets the user confirm, and
 * confirming sends the same bean back to the presenter for the exchange itself. Scanning first
 * requests the camera permission, then starts CaptureActivity for a result under request code 1,
 * which onActivityResult matches.
 */
package com.module.customer.mvp.wallet.exchange;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DateFormatUtils;
import com.base.core.util2.ActivityLauncher;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.VipCouponBean;
import com.module.customer.dialog.CouponVipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zbar.lib.CaptureActivity;

/**
 * 功  能: 会员卡兑换
 */
public class ExchangeActivity extends BaseMVPActivity<ExchangeContract.View2, ExchangeModel, ExchangePresenter>
        implements ToolbarHost, ExchangeContract.View2 {

    @BindView(R2.id.coupon_num_edit)
    EditText couponNumEdit;
    @BindView(R2.id.coupon_secret_edit)
    EditText couponSecretEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_coupon_vip_exchange;
    }

    @OnClick(R2.id.btn_exchange)
    public void doExchange() {
        // Inputs go to the presenter as raw strings; the empty checks happen there, and a failed
        // check shows a toast instead of a query.
        presenter.submitCoupon(couponNumEdit.getText().toString(), couponSecretEdit.getText().toString());
    }

    @OnClick({R2.id.btn_scan})
    public void scan() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(this::onCameraPermission);


    }

    private void onCameraPermission(Boolean granted) throws Exception {

        // A denied permission does nothing and shows no message.
        if (granted) {
            ActivityLauncher.startActivityForResult(this, CaptureActivity.class, 1);
        }
    }

    private void submitExchange(VipCouponBean vipCouponBean) {
        presenter.exchangeCoupon(vipCouponBean);
    }

    @Override
    public void showCouponInfo(VipCouponBean vipCouponBean) {
        CouponVipDialog dialog = new CouponVipDialog(getHostActivity(), () -> submitExchange(vipCouponBean));

        String levelName = Strings.nullToEmpty(vipCouponBean.memberLevelName);
        String memberEndTime = DateFormatUtils.formatTime(vipCouponBean.endTime, "yyyy-MM-dd");
        String type = "";
        String valid = "";
        // memberTime picks both the card type and the period: 0 is a VIP half year, 1 a VIP year,
        // 2 a black card half year and 3 a black card year; any other value leaves both texts
        // empty.
        if (vipCouponBean.memberTime == 0 || vipCouponBean.memberTime == 1) {
            type = "VIP会员";
            valid = vipCouponBean.memberTime == 1 ? "1年" : "半年";
        } else if (vipCouponBean.memberTime == 2 || vipCouponBean.memberTime == 3) {
            type = "黑卡会员";
            valid = vipCouponBean.memberTime == 3 ? "1年" : "半年";
        }
        String createTime = DateFormatUtils.formatTime(vipCouponBean.enabledTime, "yyyy-MM-dd");
        dialog.showVipInfo(levelName, memberEndTime, type, valid, createTime);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            if (!Strings.isNullOrEmpty(scanResult)) {
                presenter.queryCoupon(scanResult);
            }
        }
    }
}
