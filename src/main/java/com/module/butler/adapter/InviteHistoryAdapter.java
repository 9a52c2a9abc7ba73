/*
 * Binds invite history rows: creation date as month.day, customer name, mobile, a status label,
 * and a resend button that is visible only while status is 0.
 */
package com.module.butler.adapter;

import android.graphics.Color;

import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.butler.R;
import com.module.butler.bean.InviteHistoryBean;

import java.util.List;

public class InviteHistoryAdapter extends BaseQuickAdapter<InviteHistoryBean.RecordBean, BaseViewHolder> {

    public InviteHistoryAdapter(List<InviteHistoryBean.RecordBean> data) {
        super(R.layout.but_view_item_invite_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteHistoryBean.RecordBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, InviteHistoryBean.RecordBean item) {
        helper.setText(R.id.date_text, DateFormatUtils.formatTime(item.createTime, "MM.dd"))
                .setText(R.id.name_text, item.customerName)
                .setText(R.id.mobile_text, item.mobile)
                .setText(R.id.state_text, item.status == 0 ? "未进入" : "已进入")
                .addOnClickListener(R.id.btn_send_again)
                .setGone(R.id.btn_send_again, item.status == 0);

        // Rows alternate by adapter position, which counts header rows: odd positions get #DEE6E9
        // and even ones white. A holder with no position returns -1, and -1 % 2 is -1, so it also
        // takes the tinted colour.
        helper.itemView.setBackgroundColor(helper.getAdapterPosition() % 2 != 0 ? Color.parseColor("#DEE6E9") : Color.WHITE);
    }
}
