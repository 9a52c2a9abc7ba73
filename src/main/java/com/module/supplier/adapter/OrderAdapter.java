/*
 * Binds order records into list rows showing the image, order id, colored status, category path,
 * customer name, remark and creation time. It also applies status-change events to the loaded
 * list, either updating or removing a single order.
 */
package com.module.supplier.adapter;

import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.status.OrderStatusHelper;
import com.module.supplier.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.RecordBean, BaseViewHolder> {
    protected void bindOrder(BaseViewHolder holder, OrderBean.RecordBean item) {
        GlideUtils.with(mContext).load(item.mainImgUrl).into(holder.<ImageView>getView(R.id.icon_order));

        // Nulls are skipped, so missing levels add no extra dashes. If all three are null the
        // string is empty and the category row is hidden.
        String category = Joiner.on("-").skipNulls().join(item.productModuleName, item.productSubmoduleName, item.productName);
        // The remark row falls back to requirementJson when remark is null or empty.
        holder.setText(R.id.order_code, item.orderId)
                .setTextColor(R.id.state_text, OrderStatusHelper.getStatusColor(item.orderStatus))
                .setText(R.id.state_text, mContext.getString(R.string.sup_text_state, OrderStatusHelper.getStatusText(item.orderStatus)))
                .setText(R.id.category_text, category)
                .setGone(R.id.category_text, !Strings.isNullOrEmpty(category))
                .setText(R.id.product_name_text, "客户：" + Strings.nullToEmpty(item.custName))
                .setGone(R.id.product_name_text, !Strings.isNullOrEmpty(item.custName))
                .setText(R.id.remark_text, !Strings.isNullOrEmpty(item.remark) ? item.remark : Strings.nullToEmpty(item.requirementJson))
                .setText(R.id.create_time_text, DateFormatUtils.formatTime(item.createTime, "yyyy-MM-dd HH:mm:ss"));
    }

    public OrderAdapter(List<OrderBean.RecordBean> data) {
        super(R.layout.sup_view_item_order, data);
    }

    /**
     * Acts only on the first record whose orderId matches. Event 1079 stores the new status and
     * rebinds the row, and 1084 removes the row. Any other event removes the row only when its
     * stored status differs: a stored status 2 with status 2 keeps it, and with status 3 removes
     * it. Notified positions add the header count.
     */
    public void updateOrderStatus(String orderNo, int status, int eventId) {
        for (int i = 0; i < getData().size(); i++) {
            OrderBean.RecordBean item = getItem(i);
            assert item != null;

            if (!item.orderId.equals(orderNo)) {
                continue;
            }

            if (eventId == 1079) {
                item.orderStatus = status;
                notifyItemChanged(i + getTotalHeaderCount());
            } else if (eventId == 1084) {
                getData().remove(i);
                notifyItemRemoved(i + getTotalHeaderCount());
            } else {
                if (item.orderStatus != status) {
                    getData().remove(i);
                    notifyItemRemoved(i + getTotalHeaderCount());
                }
            }
            break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.RecordBean item) {
        bindOrder(holder, item);
    }
}
