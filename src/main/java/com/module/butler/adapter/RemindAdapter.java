/*
 * Renders reminders inside swipe-menu rows and sets texts, colours and click targets from each
 * reminder's type and status. Every bind first resets the active look: white card, gold date and
 * time, and clicks on the complete and cancel buttons, with clicks removed from the operate text
 * and the icon. The status branch then overrides these defaults. Status 0 keeps swiping on and,
 * for phone reminders (type 1), adds the operate-text and icon clicks back. Any other status turns
 * swiping off and greys the row. The registered ids reach the adapter's child-click listener.
 */
package com.module.butler.adapter;

import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.module.butler.R;
import com.module.butler.bean.RemindBean;

import java.util.List;

public class RemindAdapter extends BaseQuickAdapter<RemindBean.RecordBean, BaseViewHolder> {

    public RemindAdapter(List data) {
        super(R.layout.but_view_item_remind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemindBean.RecordBean item) {
        bindRemind(helper, item);
    }

    protected void bindRemind(BaseViewHolder holder, RemindBean.RecordBean bean) {
        // The cast requires the item layout's root view to be a SwipeMenuLayout.
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView;

        // Any remindType other than 0 gets the phone label here, though only type 1 gets the phone
        // icon and click below.
        String remindTypeText = bean.remindType == 0 ? "系统提醒" : "电话提醒";
        // Formatted once and reused in both the time line and the info string.
        String remindTimeText = DateFormatUtils.formatTime(bean.remindTime, "HH:mm");

        // Defaults are written on every bind because a recycled view may still have grey colours
        // or the extra click registrations from an earlier reminder; the two remove calls undo the
        // ones a phone reminder adds.
        holder.setText(R.id.date_text, DateFormatUtils.formatTime(bean.remindTime, "yyyy/MM/dd"))
                .setText(R.id.time_text, remindTimeText + "您有一条新提醒")
                .setText(R.id.remind_info_text, mContext.getString(R.string.but_text_remind_info, remindTypeText, bean.custName, remindTimeText))
                .setText(R.id.remind_content_text, mContext.getString(R.string.but_text_remind_content, bean.remindContent))
                .setBackgroundColor(R.id.content_layout, 0xFFFFFFFF)
                .setTextColor(R.id.date_text, 0xFFC5B080)
                .setTextColor(R.id.time_text, 0xFFC5B080)
                .setTextColor(R.id.remind_info_text, 0xFF666464)
                .setTextColor(R.id.remind_content_text, 0xFF231815)
                .addOnClickListener(R.id.btn_complete)
                .addOnClickListener(R.id.btn_cancel)
                .removeOnClickListener(R.id.operate_text)
                .removeOnClickListener(R.id.remind_icon);

        // Status 0 is the only state in which the swipe menu can be opened.
        if (bean.status == 0) {
            swipeMenuLayout.setSwipeEnable(true);
            if (bean.remindType == 1) {
                holder.setText(R.id.operate_text, "拨打电话提醒")
                        .setImageResource(R.id.remind_icon, R.mipmap.but_ic_remind_phone)
                        .addOnClickListener(R.id.operate_text)
                        .addOnClickListener(R.id.remind_icon);
            } else {
                holder.setText(R.id.operate_text, "系统提醒")
                        .setImageResource(R.id.remind_icon, R.mipmap.but_ic_remind_outtime);
            }
        } else {
            swipeMenuLayout.setSwipeEnable(false);
            // A status other than 1 or -1 gets the grey look but keeps whatever operate text and
            // icon the view had before.
            if (bean.status == 1) {
                holder.setText(R.id.operate_text, "已提醒")
                        .setImageResource(R.id.remind_icon, R.mipmap.but_ic_reminded);
            } else if (bean.status == -1) {
                holder.setText(R.id.operate_text, "已取消")
                        .setImageResource(R.id.remind_icon, R.mipmap.but_ic_remind_cancel);
            }
            holder.setBackgroundColor(R.id.content_layout, 0xFFE6E6E6)
                    .setTextColor(R.id.date_text, 0xFFBFBFBF)
                    .setTextColor(R.id.time_text, 0xFFBFBFBF)
                    .setTextColor(R.id.remind_info_text, 0xFFBFBFBF)
                    .setTextColor(R.id.remind_content_text, 0xFFBFBFBF);
        }
    }
}
