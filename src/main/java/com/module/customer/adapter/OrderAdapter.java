/*
 * Binds order records into rows showing an image, the order id, a coloured status label from
 * OrderStatus, category lines, a name, the creation time and a remark. It also lets callers redraw
 * or drop a row after an order's status changes.
 */
package com.module.customer.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.bean.OrderBean;
import com.module.customer.status.OrderStatus;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.RecordBean, BaseViewHolder> {
    public OrderAdapter(@Nullable List<OrderBean.RecordBean> data) {
        super(R.layout.cus_view_item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.RecordBean item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(BaseViewHolder holder, final OrderBean.RecordBean item) {
        GlideUtils.with(mContext).load(item.mainImgUrl)
                .into((ImageView) holder.getView(R.id.icon_order));

        // The module name is preferred as the category. The submodule name is used only when the
        // module name is null or empty.
        String category = Strings.isNullOrEmpty(item.productModuleName) ? item.productSubmoduleName : item.productModuleName;

        holder.setText(R.id.order_code, item.orderId)
                .setText(R.id.state_text, mContext.getString(R.string.cus_text_coupon_state, OrderStatus.getStatusText(item.orderStatus)))
                .setTextColor(R.id.state_text, OrderStatus.getStatusColor(item.orderStatus))
                .setText(R.id.category_text, mContext.getString(R.string.cus_text_category, Strings.nullToEmpty(category)))
                .setGone(R.id.category_text, !Strings.isNullOrEmpty(category))
                .setText(R.id.category_child_text, mContext.getString(R.string.cus_text_category_child, Strings.nullToEmpty(item.productSubmoduleName)))
                .setGone(R.id.category_child_text, !Strings.isNullOrEmpty(item.productSubmoduleName) && !Strings.isNullOrEmpty(item.productModuleName))
                .setText(R.id.customer_name, item.productName)
                .setGone(R.id.customer_name, !Strings.isNullOrEmpty(item.productName))
                .setText(R.id.create_time_text, DateFormatUtils.formatTime(item.createTime, "yyyy-MM-dd HH:mm:ss"));
        // The remark falls back to requirementJson, or to an empty string, so the remark line
        // hides when both are empty.
        String remark = Strings.isNullOrEmpty(item.remark) ? Strings.nullToEmpty(item.requirementJson) : item.remark;
        holder.setText(R.id.remark_text, mContext.getString(R.string.cus_text_remark, remark))
                .setGone(R.id.remark_text, !Strings.isNullOrEmpty(remark));

        // Overrides the name set in the chain above. For orderType 2000 the row shows
        // requirementJson, while its visibility still follows productName.
        if (item.orderType == 2000) {
            holder.setText(R.id.customer_name, Strings.nullToEmpty(item.requirementJson));
        } else {
            holder.setText(R.id.customer_name, item.productName);
        }
    }

    /**
     * Finds the first record with the given orderId and stops there. With filterStatus 0 the
     * record takes the new status and its row is redrawn. Otherwise the record is removed when its
     * current status differs from status, and left as is when it already matches. Row positions
     * add the header count.
     */
    public void updateOrderStatus(String orderId, int status, int filterStatus) {
        for (int i = 0; i < getData().size(); i++) {
            OrderBean.RecordBean item = getItem(i);
            assert item != null;
            if (item.orderId.equals(orderId)) {
                if (filterStatus == 0) {
                    item.orderStatus = status;
                    notifyItemChanged(i + getTotalHeaderCount());
                } else {
                    if (item.orderStatus != status) {
                        getData().remove(i);
                        notifyItemRemoved(i + getTotalHeaderCount());
                    }
                }
                break;
            }
        }
    }
}
