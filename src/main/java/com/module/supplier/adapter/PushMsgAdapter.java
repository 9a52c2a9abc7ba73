/*
 * Shows push messages in two kinds of row, chosen by message type. Messages whose content type is
 * ORDER use the order layout (view type 1), with the title as name plus the send time. Every other
 * message uses the general layout (view type 0), with the registration id as name, the send time,
 * and the title as last message. Both rows load a round icon from the message content when it is
 * present.
 */
package com.module.supplier.adapter;

import android.widget.ImageView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.module.common.bean.MsgBean;
import com.module.supplier.R;

import java.util.List;

public class PushMsgAdapter extends MultipleItemRvAdapter<MsgBean.RecordBean, BaseViewHolder> {
    private static class PushMsgProvider extends BaseItemProvider<MsgBean.RecordBean, BaseViewHolder> {
        public void bindMsg(BaseViewHolder holder, MsgBean.RecordBean item, int position) {
            // The icon is loaded only when content is present. Otherwise the icon view is
            // cleared.
            if (item.msgContent != null && item.msgContent.content != null) {
                GlideUtils.with(mContext).load(item.msgContent.content.icon).transform(new CircleTransform()).into(holder.<ImageView>getView(R.id.msg_group_icon));
            } else {
                // Rows are reused, so clearing keeps the view from showing an icon set by an
                // earlier binding.
                holder.setImageDrawable(R.id.msg_group_icon, null);
            }
            holder.setText(R.id.msg_group_name, item.regId)
                    .setText(R.id.msg_group_last_time, DateFormatUtils.formatTime(item.sendTime, "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.msg_group_last_msg, item.msgTitle);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int layout() {
            return R.layout.view_item_push_msg;
        }

        @Override
        public void convert(BaseViewHolder holder, MsgBean.RecordBean data, int position) {
            bindMsg(holder, data, position);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int viewType() {
            return 0;
        }
    }

    private static class PushOrderMsgProvider extends BaseItemProvider<MsgBean.RecordBean, BaseViewHolder> {
        public void bindOrderMsg(BaseViewHolder holder, MsgBean.RecordBean item, int position) {
            if (item.msgContent != null && item.msgContent.content != null) {
                GlideUtils.with(mContext).load(item.msgContent.content.icon).transform(new CircleTransform()).into(holder.<ImageView>getView(R.id.msg_group_icon));
            } else {
                holder.setImageDrawable(R.id.msg_group_icon, null);
            }
            // Unlike the general row, the title goes in the name slot and no last-message text is
            // set.
            holder.setText(R.id.msg_group_name, item.msgTitle)
                    .setText(R.id.msg_group_last_time, DateFormatUtils.formatTime(item.sendTime, "yyyy-MM-dd HH:mm:ss"));
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int layout() {
            return R.layout.view_item_push_msg_order;
        }

        @Override
        public void convert(BaseViewHolder holder, MsgBean.RecordBean data, int position) {
            bindOrderMsg(holder, data, position);
        }

        @Override // com.chad.library.adapter.base.provider.BaseItemProvider
        public int viewType() {
            return 1;
        }
    }

    public PushMsgAdapter(List<MsgBean.RecordBean> data) {
        super(data);
        // finishInitialize must follow super(data) so that both providers are registered before
        // any binding.
        finishInitialize();
    }

    protected int resolveViewType(MsgBean.RecordBean item) {
        // A null msgContent, or a null or different type, gives 0. Calling equals on the constant
        // keeps a null type from throwing. The comparison is case-sensitive: "ORDER" gives 1 and
        // "order" gives 0.
        return item.msgContent != null && "ORDER".equals(item.msgContent.type) ? 1 : 0;
    }

    @Override
    public void registerItemProvider() {
        this.mProviderDelegate.registerProvider(new PushMsgProvider());
        this.mProviderDelegate.registerProvider(new PushOrderMsgProvider());
    }

    @Override
    protected int getViewType(MsgBean.RecordBean item) {
        return resolveViewType(item);
    }
}
