/*
 * Shows push messages in two layouts. Messages whose msgContent type is exactly "ORDER" get view
 * type 1 and the order layout; all others, including those with no msgContent, get type 0 and the
 * plain layout. Both providers draw the icon the same way and differ only in which fields fill the
 * text lines.
 */
package com.module.customer.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.module.common.bean.MsgBean;
import com.module.customer.R;

import java.util.List;

public class PushMsgAdapter extends MultipleItemRvAdapter<MsgBean.RecordBean, BaseViewHolder> {
    public PushMsgAdapter(@Nullable List<MsgBean.RecordBean> data) {
        super(data);
        // finishInitialize registers the providers after construction. Their registration order
        // does not matter, because rows are matched by each provider's viewType.
        finishInitialize();
    }

    @Override
    protected int getViewType(MsgBean.RecordBean item) {
        return messageViewType(item);
    }

    protected int messageViewType(MsgBean.RecordBean item) {
        // The null check comes first, so a message without msgContent falls to type 0 instead of
        // failing.
        if (item.msgContent != null && "ORDER".equals(item.msgContent.type)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new MsgProvider());
        mProviderDelegate.registerProvider(new OrderMsgProvider());
    }

    private static class MsgProvider extends BaseItemProvider<MsgBean.RecordBean, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder helper, MsgBean.RecordBean data, int position) {
            bindMsg(helper, data, position);
        }

        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.view_item_push_msg;
        }

        public void bindMsg(BaseViewHolder holder, MsgBean.RecordBean item, int position) {
            // Without content the icon is cleared, so a recycled row does not keep the icon of a
            // message bound to it earlier.
            if (item.msgContent != null && item.msgContent.content != null) {
                GlideUtils.with(mContext).load(item.msgContent.content.icon).transform(new CircleTransform())
                        .into((ImageView) holder.getView(R.id.msg_group_icon));
            } else {
                holder.setImageDrawable(R.id.msg_group_icon, null);
            }
            // The name line shows regId and the last-message line shows msgTitle, with sendTime
            // formatted yyyy-MM-dd HH:mm:ss.
            holder.setText(R.id.msg_group_name, item.regId)
                    .setText(R.id.msg_group_last_time, DateFormatUtils.formatTime(item.sendTime, "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.msg_group_last_msg, item.msgTitle);
        }
    }

    private static class OrderMsgProvider extends BaseItemProvider<MsgBean.RecordBean, BaseViewHolder> {
        @Override
        public void convert(BaseViewHolder helper, MsgBean.RecordBean data, int position) {
            bindOrderMsg(helper, data, position);
        }

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.view_item_push_msg_order;
        }

        public void bindOrderMsg(BaseViewHolder holder, MsgBean.RecordBean item, int position) {
            if (item.msgContent != null && item.msgContent.content != null) {
                GlideUtils.with(mContext).load(item.msgContent.content.icon).transform(new CircleTransform())
                        .into((ImageView) holder.getView(R.id.msg_group_icon));
            } else {
                holder.setImageDrawable(R.id.msg_group_icon, null);
            }
            // The order layout puts msgTitle in the name line and sets no separate message line.
            holder.setText(R.id.msg_group_name, item.msgTitle)
                    .setText(R.id.msg_group_last_time, DateFormatUtils.formatTime(item.sendTime, "yyyy-MM-dd HH:mm:ss"));
        }
    }
}
