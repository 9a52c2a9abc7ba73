/*
 * Shows question titles in rows whose item view is itself a TextView. bindQuestion casts the whole
 * row view and sets the title on it, so the row view must be a TextView or the cast fails.
 */
package com.module.customer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.common.bean.QuestionBean;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.RecordBean, BaseViewHolder> {
    protected QuestionAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.RecordBean item) {
        bindQuestion(helper, item);
    }

    protected void bindQuestion(BaseViewHolder holder, final QuestionBean.RecordBean item) {
        TextView questionText = (TextView) holder.itemView;
        questionText.setText(item.title);
    }
}
