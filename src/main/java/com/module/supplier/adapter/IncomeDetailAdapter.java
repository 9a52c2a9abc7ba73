/*
 * Shows income records as a grid with two kinds of row. Date rows have view type -1 and show the
 * receipt date and a total amount. Detail rows have view type 0 and show order id, product, amount
 * and a two-state status. Each record's own itemType picks its provider, so records must carry -1
 * or 0. Both GridSpanHelper calls are keyed to type -1: one runs when the adapter attaches and one
 * whenever a holder is attached to the window.
 */
package com.module.supplier.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.core.util.DateFormatUtils;
import com.base.core.view.decoration.GridSpanHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.module.supplier.bean.IncomeDetailBean;

import java.util.List;

public class IncomeDetailAdapter extends MultipleItemRvAdapter<IncomeDetailBean.RecordBean, BaseViewHolder> {
    private static class IncomeDetailDateProvider extends BaseItemProvider<IncomeDetailBean.RecordBean, BaseViewHolder> {
        public void bindDate(BaseViewHolder holder, IncomeDetailBean.RecordBean item, int position) {
            holder.setText(R.id.date_text, DateFormatUtils.formatTime(item.receiptsDate, "yyyy.MM.dd"))
                    .setText(R.id.total_amount_text, mContext.getString(R.string.sup_text_total_amount, String.valueOf(item.money)));
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int layout() {
            return R.layout.sup_view_item_income_date;
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public void convert(BaseViewHolder holder, IncomeDetailBean.RecordBean data, int position) {
            bindDate(holder, data, position);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int viewType() {
            // -1 must stay equal to the type passed to both GridSpanHelper calls in the outer
            // adapter and to the itemType carried by date records.
            return -1;
        }
    }

    private static class IncomeDetailItemProvider extends BaseItemProvider<IncomeDetailBean.RecordBean, BaseViewHolder> {
        public void bindDetail(BaseViewHolder holder, IncomeDetailBean.RecordBean item, int position) {
            holder.setText(R.id.order_id_text, Strings.nullToEmpty(item.orderId))
                    .setText(R.id.product_name_text, Strings.nullToEmpty(item.productName))
                    .setText(R.id.cost_price_text, String.valueOf(item.money))
                    .setText(R.id.state_text, item.status == 1 ? "已入账" : "未入账")
                    .setTextColor(R.id.order_id_text, item.status == 1 ? -5395027 : -9605779)
                    .setTextColor(R.id.product_name_text, item.status == 1 ? -5395027 : -9605779)
                    .setTextColor(R.id.cost_price_text, item.status == 1 ? -5395027 : -9605779)
                    .setTextColor(R.id.state_text, item.status == 1 ? -16087661 : -6606527)
                    .addOnClickListener(R.id.order_detail_text);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int layout() {
            return R.layout.sup_view_item_income_detail;
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public void convert(BaseViewHolder holder, IncomeDetailBean.RecordBean data, int position) {
            bindDetail(holder, data, position);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int viewType() {
            return 0;
        }
    }

    public IncomeDetailAdapter(List<IncomeDetailBean.RecordBean> data) {
        // finishInitialize must run after super(data). It builds the provider delegate and calls
        // registerItemProvider, and without it no view type resolves to a layout.
        super(data);
        finishInitialize();
    }

    /**
     * Returns the record's itemType unchanged, so a value other than -1 or 0 matches no registered
     * provider.
     */
    protected int resolveViewType(IncomeDetailBean.RecordBean item) {
        return item.itemType;
    }

    @Override
    public void registerItemProvider() {
        this.mProviderDelegate.registerProvider(new IncomeDetailItemProvider());
        this.mProviderDelegate.registerProvider(new IncomeDetailDateProvider());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keyed to view type -1, the date rows, so the span setup applies to them and not to
        // detail rows.
        GridSpanHelper.setFullSpanForViewType(recyclerView, this, -1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        GridSpanHelper.setHolderFullSpan(holder, this, -1);
    }

    @Override
    protected int getViewType(IncomeDetailBean.RecordBean item) {
        return resolveViewType(item);
    }
}
