/*
 * Binds each discount record into one list row: a brand logo loaded through Glide, with a default
 * logo shown while it loads and on error, then name and subtitle text, a validity period line, and
 * a styled discount label. The label text comes from a string resource filled with the discount
 * value, and two spans are then layered on it.
 */
package com.module.customer.adapter;

import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.customer.R;
import com.module.customer.bean.DiscountBean;

import java.util.List;

public class BrandDiscountAdapter extends BaseQuickAdapter<DiscountBean.RecordBean, BaseViewHolder> {

    public BrandDiscountAdapter(List<DiscountBean.RecordBean> data) {
        super(R.layout.cus_view_item_brand_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountBean.RecordBean item) {
        bindDiscount(helper, item);
    }

    protected void bindDiscount(BaseViewHolder holder, DiscountBean.RecordBean item) {
        GlideUtils.with(mContext)
                .load(item.brandImg)
                .placeholder(R.drawable.cus_default_logo_rectangle)
                .error(R.drawable.cus_default_logo_rectangle)
                .into((ImageView) holder.getView(R.id.brand_discount_icon));

        holder.setText(R.id.brand_discount_name, item.brandName)
                .setText(R.id.brand_discount_desc, item.subTitle)
                .setText(R.id.brand_discount_period, "活动时间:" +
                        DateFormatUtils.formatTime(item.vaildStartDate, "yyyy.MM.dd") +
                        "-" + DateFormatUtils.formatTime(item.vaildEndDate, "yyyy.MM.dd"));

        String discountStr = mContext.getString(R.string.cus_label_discount_value, String.valueOf(item.discount));
        // Only the final character is resized to 12dp. For a 6-character string the span covers
        // index 5 to 6.
        SpannableString formatText = SpanUtils.setAbsoluteSizeRange(discountStr,
                DimenUtil.dp2px(mContext, 12),
                discountStr.length() - 1, discountStr.length());

        // The first three characters are replaced by the discount tag image, aligned to the text
        // baseline and applied on top of the already resized text. The resource text therefore
        // needs at least three characters before the value.
        formatText = SpanUtils.setImageSpanRange(formatText, new ImageSpan(mContext, R.mipmap.cus_tag_discount, DynamicDrawableSpan.ALIGN_BASELINE),
                0, 3);
        holder.setText(R.id.brand_discount_value, formatText);
    }
}
