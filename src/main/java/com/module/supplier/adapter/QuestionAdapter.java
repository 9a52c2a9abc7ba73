/*
 * Binds question records by setting each title on a row whose item view is a TextView.
 */
package com.module.supplier.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.common.bean.QuestionBean;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.RecordBean, BaseViewHolder> {
    /**
     * The whole item view is cast to TextView, so binding throws ClassCastException if it is any
     * other kind of view.
     */
    protected void bindQuestion(BaseViewHolder holder, QuestionBean.RecordBean item) {
        ((TextView) holder.itemView).setText(item.title);
    }

    protected QuestionAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionBean.RecordBean item) {
        bindQuestion(holder, item);
    }
}
