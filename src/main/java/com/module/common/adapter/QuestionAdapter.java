/*
 * Shows FAQ records as list rows: convert passes each record to bindQuestion, which writes the
 * record's title into the row.
 */
package com.module.common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.common.R;
import com.module.common.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.RecordBean,BaseViewHolder> {
    public QuestionAdapter(List<QuestionBean.RecordBean> data) {
        super(R.layout.view_item_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.RecordBean item) {
        bindQuestion(helper,item);
    }

    /**
     * The row's root view must be a TextView, because itemView is cast to TextView and any other
     * root type throws ClassCastException.
     */
    protected void bindQuestion(BaseViewHolder holder,QuestionBean.RecordBean bean){
        ((TextView) holder.itemView).setText(bean.title);
    }
}
