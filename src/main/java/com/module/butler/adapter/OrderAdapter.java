/*
 * Binds order rows and turns status codes into label text and colour through OrderStatusLookup.
 * updateOrderStatus lets callers react to a status change made elsewhere: it finds the row by
 * orderId and, depending on the list type, either rewrites its status in place or removes it.
 */
package com.module.butler.adapter;

import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.bean.OrderBean;
import com.module.butler.lookup.OrderStatusLookup;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.RecordBean, BaseViewHolder> {

    public OrderAdapter(List<OrderBean.RecordBean> data) {
        super(R.layout.but_view_item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.RecordBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, OrderBean.RecordBean item) {
        GlideUtils.with(mContext).load(item.mainImgUrl).into((ImageView) helper.getView(R.id.icon_order));

        // Null parts are skipped, so module "A", no submodule and product "C" give "A-C"; if all
        // three are null the result is empty and the category view is hidden.
        String category = Joiner.on("-").skipNulls().join(item.productModuleName, item.productSubmoduleName, item.productName);
        helper.setText(R.id.order_code, item.orderId)
                .setTextColor(R.id.state_text, OrderStatusLookup.getOrderStatusColor(item.orderStatus))
                .setText(R.id.state_text, mContext.getString(R.string.but_text_state, OrderStatusLookup.getOrderStatusText(item.orderStatus)))
                .setText(R.id.category_text, category)
                .setGone(R.id.category_text, !Strings.isNullOrEmpty(category))
                .setText(R.id.product_name_text, "客户：" + Strings.nullToEmpty(item.custName))
                .setGone(R.id.product_name_text, !Strings.isNullOrEmpty(item.custName))
                .setText(R.id.remark_text, Strings.isNullOrEmpty(item.remark) ? Strings.nullToEmpty(item.requirementJson) : item.remark)
                .setText(R.id.create_time_text, DateFormatUtils.formatTime(item.createTime, "yyyy-MM-dd HH:mm:ss"));
    }

    public void updateOrderStatus(String orderId, int orderStatus, int listType) {
        List<OrderBean.RecordBean> records = getData();
        for (int i = 0; i < records.size(); i++) {
            OrderBean.RecordBean record = getItem(i);
            assert record != null;
            if (!record.orderId.equals(orderId)) continue;

            // For list type 1052 the row stays and shows the new status. For any other type the
            // row is removed only if its status differs from the new one, and is left untouched
            // otherwise. Only the first row whose orderId matches is processed.
            if (listType == 1052) {
                record.orderStatus = orderStatus;
                notifyItemChanged(i + getTotalHeaderCount());
            } else if (record.orderStatus != orderStatus) {
                getData().remove(i);
                notifyItemRemoved(i + getTotalHeaderCount());
            }
            return;
        }
    }
}
