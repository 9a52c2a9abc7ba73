/*
 * Screen for a single coupon's details, built on BaseMVPActivity with CouponDetailModel and
 * CouponDetailPresenter as its model and presenter. CouponDetailActivity_ViewBinding fills in its
 * views, and the presenter pushes the loaded CouponDetailBean back through showCouponDetail.
 */
package com.module.customer.mvp.wallet.detail;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.CouponDetailBean;

/**
 * 功  能:优惠券使用
 */
public class CouponDetailActivity extends BaseMVPActivity<CouponDetailContract.View2, CouponDetailModel, CouponDetailPresenter> implements ToolbarHost, CouponDetailContract.View2 {


    @BindView(R2.id.coupon_value)
    TextView couponValue;
    @BindView(R2.id.coupon_name)
    TextView couponName;
    @BindView(R2.id.condition_text)
    TextView conditionText;
    @BindView(R2.id.validate_text)
    TextView validateText;
    @BindView(R2.id.btn_use)
    TextView btnUse;
    @BindView(R2.id.lv_desc)
    ListView lvDesc;


    /**
     * Returns the layout that the binding class searches by id; ButterKnife's required lookups
     * throw if a bound id is absent from it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_coupon_detail;
    }


    @OnClick(R2.id.btn_use)
    public void use() {

    }

    /**
     * The presenter calls this after the model's observer receives the detail bean.
     */
    @Override
    public void showCouponDetail(CouponDetailBean couponDetailBean) {

    }


}
