/*
 * Binds platform notification records to list rows: each row gets its text fields filled, starts
 * with its detail area collapsed, and registers clicks on the title, link and hide views.
 * BaseQuickAdapter calls convert for each row it binds, and convert hands the work to bindNotify.
 * The content layout is set as a tag on the title and hide views, so a child-click handler can
 * reach it from either view.
 */
package com.module.common.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.common.R;
import com.module.common.bean.PlatformNotifyBean;

import java.util.List;

public class PlatformNotifyAdapter extends BaseQuickAdapter<PlatformNotifyBean.RecordBean,BaseViewHolder> {

    public PlatformNotifyAdapter(List<PlatformNotifyBean.RecordBean> data) {
        // Each row is inflated from view_item_notification_platform, and the given list becomes
        // the adapter's data.
        super(R.layout.view_item_notification_platform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformNotifyBean.RecordBean item) {
        bindNotify(helper,item);
    }

    protected void bindNotify(BaseViewHolder holder, PlatformNotifyBean.RecordBean bean) {
        final LinearLayout contentLayout = holder.getView(R.id.content_layout);
        // The id is turned into a String so it is shown as text and not resolved as a string
        // resource id. msg_content_text gets msgContent parsed as HTML, while content_text gets
        // the raw string.
        holder.setText(R.id.msg_code_text,String.valueOf(bean.id))
                .setText(R.id.time_text,mContext.getString(R.string.but_publish_date,bean.sendTime))
                .setText(R.id.title_text,bean.msgTitle)
                .setText(R.id.content_text,bean.msgContent)
                .setText(R.id.sender_text,"发件人："+bean.sendId)
                .setText(R.id.receiver_text,"收件人："+bean.receiveObjectId)
                .setText(R.id.msg_title_text,bean.msgTitle)
                .setText(R.id.msg_content_text,Html.fromHtml(bean.msgContent))
                .setTag(R.id.title_layout,contentLayout)
                .setTag(R.id.hide_text,contentLayout)
                .setGone(R.id.content_layout,false)
                .setGone(R.id.msg_link_text, !Strings.isNullOrEmpty(bean.addUrl))
                .addOnClickListener(R.id.title_layout)
                .addOnClickListener(R.id.msg_link_text)
                .addOnClickListener(R.id.hide_text);
        // Underlines the link text, which is only visible when addUrl is not empty.
        TextView linkTV = holder.getView(R.id.msg_link_text);
        linkTV.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}
