/*
 * Fills notification-activity rows from RecordBean items: convert hands each item to
 * bindNotification. Fields common to every type are set first: the image, the id, the online date
 * and the module path joined with dashes. Then bean.type picks the string templates for the name,
 * description and price lines, and the value inside the price text is coloured orange. Types 0 and
 * 1 share the service templates, 2 uses the activity ones and 3 the discount ones. Any other type
 * leaves those three views untouched.
 */
package com.module.butler.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.bean.ProNotificationBean;

import java.util.List;

public class ProNotificationAdapter extends BaseQuickAdapter<ProNotificationBean.RecordBean, BaseViewHolder> {

    public ProNotificationAdapter(List data) {
        super(R.layout.but_view_item_notification_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProNotificationBean.RecordBean item) {
        bindNotification(helper, item);
    }

    protected void bindNotification(BaseViewHolder holder, ProNotificationBean.RecordBean bean) {
        GlideUtils.with(mContext)
                .load(bean.avatar)
                .placeholder(R.drawable.but_square_gray)
                .into((ImageView) holder.getView(R.id.icon_activity));

        // A saleTime of 0 gives an empty date, so the template is filled with nothing instead of a
        // formatted epoch.
        String saleTimeText = bean.saleTime == 0 ? "" : DateFormatUtils.formatTime(bean.saleTime, "yyyy/MM/dd");
        // String.valueOf makes setText take the id as text rather than as a string resource id.
        // skipNulls drops missing parts, so module "A", a null sub-module and category "C" join to
        // "A-C".
        holder.setText(R.id.msg_code_text, String.valueOf(bean.id))
                .setText(R.id.time_text, mContext.getString(R.string.but_online_date, saleTimeText))
                .setText(R.id.category_text, Joiner.on("-").skipNulls().join(bean.moduleName, bean.subModuleName, bean.productCategoryName));
        switch (bean.type) {
            case 0:
            case 1:
                holder.setText(R.id.activity_name_text, mContext.getString(R.string.but_text_service_name, Strings.nullToEmpty(bean.title)))
                        .setText(R.id.activity_desc_text, mContext.getString(R.string.but_text_service_desc, Strings.nullToEmpty(bean.subTitle)));
                String valueText = mContext.getString(R.string.but_text_service_price, bean.value);
                // The coloured range starts at the first index of the value in the formatted text
                // and ends at length - 1, not at length.
                CharSequence priceText = SpanUtils.setForegroundColorRange(valueText, Color.parseColor("#F0861B"),
                        valueText.indexOf(bean.value), valueText.length() - 1);
                holder.setText(R.id.activity_price_text, priceText);
                break;

            case 2:
                holder.setText(R.id.activity_name_text, mContext.getString(R.string.but_text_activity_name, Strings.nullToEmpty(bean.title)))
                        .setText(R.id.activity_desc_text, mContext.getString(R.string.but_text_activity_desc, Strings.nullToEmpty(bean.subTitle)));
                // valueText and priceText reuse the variables declared under case 1, because all
                // cases of a switch share one scope.
                valueText = mContext.getString(R.string.but_text_activity_price, bean.value);
                priceText = SpanUtils.setForegroundColorRange(valueText, Color.parseColor("#F0861B"),
                        valueText.indexOf(bean.value), valueText.length() - 1);
                holder.setText(R.id.activity_price_text, priceText);
                break;

            case 3:
                holder.setText(R.id.activity_name_text, mContext.getString(R.string.but_text_discount_name, Strings.nullToEmpty(bean.title)))
                        .setText(R.id.activity_desc_text, mContext.getString(R.string.but_text_discount_desc, Strings.nullToEmpty(bean.subTitle)));
                valueText = mContext.getString(R.string.but_text_discount_price, bean.value);
                // The discount variant passes only a start index, unlike the range calls used for
                // the other types.
                priceText = SpanUtils.setForegroundColor(valueText, Color.parseColor("#F0861B"), valueText.indexOf(bean.value));
                holder.setText(R.id.activity_price_text, priceText);
                break;
        }
    }

}
