/*
 * Binds service records into rows with a main image (default logo while loading and on error),
 * title, subtitle, price and validity period.
 */
package com.module.customer.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.base.core.glide.GlideUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.customer.R;
import com.module.customer.bean.ServiceBean;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ServiceBean.RecordBean, BaseViewHolder> {
    public ProductAdapter(@Nullable List<ServiceBean.RecordBean> data) {
        super(R.layout.cus_view_item_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.RecordBean item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(BaseViewHolder holder, final ServiceBean.RecordBean item) {
        GlideUtils.with(mContext)
                .load(item.mainImgUrl)
                .placeholder(R.drawable.cus_default_logo_rectangle)
                .error(R.drawable.cus_default_logo_rectangle)
                .into((ImageView) holder.getView(R.id.product_icon));
        holder.setText(R.id.product_name, item.title)
                .setText(R.id.product_desc, item.subTitle)
                .setText(R.id.product_price, SpanUtils.setAbsoluteSizeRange("￥" + item.priceRange,
                        DimenUtil.dp2px(mContext, 9), 0, 1))
                .setText(R.id.product_period, DateFormatUtils.formatTime(item.vaildStartDate, "yyyy.MM.dd") +
                        "-" + DateFormatUtils.formatTime(item.vaildEndDate, "yyyy.MM.dd"));
    }

}
