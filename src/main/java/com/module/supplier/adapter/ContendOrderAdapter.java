/*
 * Binds order records into rows of a list for contending for orders. Each row loads the main image
 * and shows the order id, the colored status text, a category path, the customer name and the
 * remark. It also registers a click on the contend button, which reaches the adapter's child-click
 * listener. removeOrder drops one record by order id and animates its removal.
 */
package com.module.supplier.adapter;

import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.status.OrderStatusHelper;
import com.module.supplier.bean.OrderBean;

import java.util.List;

public class ContendOrderAdapter extends BaseQuickAdapter<OrderBean.RecordBean, BaseViewHolder> {
    protected void bindContendOrder(BaseViewHolder holder, OrderBean.RecordBean item) {
        GlideUtils.with(mContext).load(item.mainImgUrl).into(holder.<ImageView>getView(R.id.icon_order));

        // Joiner skips null parts but keeps empty strings. For example, module "A", submodule null
        // and product "C" give "A-C". If all three are null the result is "", and the setGone call
        // below then hides the category row.
        String category = Joiner.on("-").skipNulls().join(item.productModuleName, item.productSubmoduleName, item.productName);

        holder.setText(R.id.order_code, item.orderId)
                .setTextColor(R.id.state_text, OrderStatusHelper.getStatusColor(item.orderStatus))
                .setText(R.id.state_text, mContext.getString(R.string.sup_text_state, OrderStatusHelper.getStatusText(item.orderStatus)))
                .setText(R.id.category_text, category)
                .setGone(R.id.category_text, !Strings.isNullOrEmpty(category))
                .setText(R.id.product_name_text, "客户：" + Strings.nullToEmpty(item.custName))
                .setGone(R.id.product_name_text, !Strings.isNullOrEmpty(item.custName))
                .setText(R.id.remark_text, Strings.nullToEmpty(item.remark))
                .addOnClickListener(R.id.btn_contend_order);
    }

    public ContendOrderAdapter(List<OrderBean.RecordBean> data) {
        super(R.layout.sup_view_item_order_contend, data);
    }

    /**
     * Removes only the first record whose orderId equals orderNo, and leaves the list untouched
     * when none matches. The notified position adds the header count because adapter positions
     * include headers while getData() indexes do not.
     */
    public void removeOrder(String orderNo) {
        for (int i = 0; i < getData().size(); i++) {
            OrderBean.RecordBean item = getItem(i);
            assert item != null;
            if (item.orderId.equals(orderNo)) {
                getData().remove(i);
                notifyItemRemoved(i + getTotalHeaderCount());
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.RecordBean item) {
        bindContendOrder(holder, item);
    }
}
