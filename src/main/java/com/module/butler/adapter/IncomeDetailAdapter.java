/*
 * Shows income records as two row kinds in one list: date header rows whose itemType is -1 and
 * detail rows whose itemType is 0, each filled by its own provider. The adapter reads each
 * record's itemType, the provider delegate picks the provider whose viewType matches, and that
 * provider inflates its layout and binds it. Header rows are made full span in grid or staggered
 * layouts, once when the adapter attaches and again as each holder attaches.
 */
package com.module.butler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.base.core.util.DateFormatUtils;
import com.base.core.view.decoration.GridSpanHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.module.butler.R;
import com.module.butler.bean.IncomeDetailBean;

import java.util.List;

public class IncomeDetailAdapter extends MultipleItemRvAdapter<IncomeDetailBean.RecordBean, BaseViewHolder> {

    public IncomeDetailAdapter(List<IncomeDetailBean.RecordBean> data) {
        super(data);
        // MultipleItemRvAdapter needs this after super(data) so that registerItemProvider() runs
        // and both providers exist before any row is bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(IncomeDetailBean.RecordBean record) {
        return resolveItemType(record);
    }

    /**
     * Only 0 and -1 have a registered provider, so records with any other itemType match no
     * provider.
     */
    protected int resolveItemType(IncomeDetailBean.RecordBean record) {
        return record.itemType;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new IncomeDetailProvider());
        mProviderDelegate.registerProvider(new IncomeDateProvider());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The -1 must match IncomeDateProvider.viewType() so that header rows, not detail rows,
        // get the full span.
        GridSpanHelper.setFullSpanForViewType(recyclerView, this, -1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        GridSpanHelper.setHolderFullSpan(holder, this, -1);
    }

    private static class IncomeDetailProvider extends BaseItemProvider<IncomeDetailBean.RecordBean, BaseViewHolder> {
        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.but_view_item_income_detail;
        }

        @Override
        public void convert(BaseViewHolder helper, IncomeDetailBean.RecordBean data, int position) {
            bindDetail(helper, data, position);
        }

        /**
         * Status 1 shows the first label in colour 0xff0a8593; any other status shows the second
         * label in 0xff9b3141. The amount is item.money concatenated as-is between two fixed
         * strings.
         */
        public void bindDetail(BaseViewHolder helper, IncomeDetailBean.RecordBean item, int rowIndex) {
            helper.setText(R.id.amount_text, "收入" + item.money + "元")
                    .setText(R.id.status_text, item.status == 1 ? "已入账" : "未入账")
                    .setTextColor(R.id.status_text, item.status == 1 ? 0xff0a8593 : 0xff9b3141)
                    .addOnClickListener(R.id.btn_detail);
        }
    }

    private static class IncomeDateProvider extends BaseItemProvider<IncomeDetailBean.RecordBean, BaseViewHolder> {
        @Override
        public int viewType() {
            return -1;
        }

        @Override
        public int layout() {
            return R.layout.but_view_item_income_date;
        }

        @Override
        public void convert(BaseViewHolder helper, IncomeDetailBean.RecordBean data, int position) {
            bindDate(helper, data, position);
        }

        public void bindDate(BaseViewHolder helper, IncomeDetailBean.RecordBean item, int rowIndex) {
            helper.setText(R.id.date_text, DateFormatUtils.formatTime(item.receiptsDate, "yyyy.MM.dd"))
                    .setText(R.id.total_amount_text, mContext.getString(R.string.but_text_total_amount, String.valueOf(item.money)));
        }
    }
}
