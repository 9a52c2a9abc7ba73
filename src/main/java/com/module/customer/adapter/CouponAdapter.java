/*
 * Shows coupons in two row layouts chosen per item. Records whose couponType equals TYPE_VIP get
 * view type 1 and the VIP layout; all others get type 0 and the plain coupon layout. Each
 * provider's viewType must match the number couponViewType returns, because the delegate picks the
 * provider by that number.
 */
package com.module.customer.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.module.customer.R;
import com.module.customer.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends MultipleItemRvAdapter<CouponBean.RecordBean, BaseViewHolder> {
    public CouponAdapter(@Nullable List<CouponBean.RecordBean> data) {
        super(data);
        // finishInitialize must run after super so that registerItemProvider is called and both
        // providers exist before any row is bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(CouponBean.RecordBean item) {
        return couponViewType(item);
    }

    protected int couponViewType(CouponBean.RecordBean item) {
        if (item.couponType == CouponBean.RecordBean.TYPE_VIP) {
            return 1;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new VipCouponProvider());
        mProviderDelegate.registerProvider(new CouponProvider());
    }

    private static class VipCouponProvider extends BaseItemProvider<CouponBean.RecordBean, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder helper, CouponBean.RecordBean data, int position) {
            bindVipCoupon(helper, data, position);
        }

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.cus_view_item_coupon_vip;
        }

        public void bindVipCoupon(BaseViewHolder holder, CouponBean.RecordBean item, int position) {

            // Status 0 gets the inactive background. Every other status, expired included, gets
            // the active one.
            holder.setBackgroundRes(R.id.icon_coupon, item.status == 0 ? R.mipmap.cus_bg_coupon_inactivite : R.mipmap.cus_bg_coupon_active);

            // Status 0 reads as not activated, 1 as activated, and any other value as expired.
            String stateStr = item.status == 0 ? "未激活" : item.status == 1 ? "已激活" : "已过期";
            holder.setText(R.id.state_text, mContext.getString(R.string.cus_text_coupon_state, stateStr));

            String memberLevel = "会员等级:";
            String memberTime = "会员有效期:";
            // memberTime encodes level and length together: 0 and 1 are the VIP level, and 2 and 3
            // are the black-card level. The odd value of each pair means one year and the even one
            // means half a year. Any other value leaves both lines with only their label prefixes.
            if (item.memberTime == 0 || item.memberTime == 1) {
                memberLevel += "VIP会员";
                memberTime += item.memberTime == 1 ? "1年" : "半年";
            } else if (item.memberTime == 2 || item.memberTime == 3) {
                memberLevel += "黑卡会员";
                memberTime += item.memberTime == 3 ? "1年" : "半年";
            }

            holder.setText(R.id.coupon_info, memberLevel + "\n" + memberTime);
        }
    }

    private static class CouponProvider extends BaseItemProvider<CouponBean.RecordBean, BaseViewHolder> {

        @Override
        public void convert(BaseViewHolder helper, CouponBean.RecordBean data, int position) {
            bindCoupon(helper, data, position);

        }

        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.cus_view_item_coupon;
        }

        public void bindCoupon(BaseViewHolder holder, CouponBean.RecordBean item, int position) {

        }
    }

}
