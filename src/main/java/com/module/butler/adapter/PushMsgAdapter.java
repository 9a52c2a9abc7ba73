/*
 * Shows push messages as a list with two layouts and picks a provider for each item by its message
 * type. getViewType maps records whose msgContent type is "ORDER" to 1 and every other record,
 * including one with no msgContent, to 0. registerItemProvider adds PushMsgProvider and
 * OrderMsgProvider, whose viewType values must match those two numbers. The constructor calls
 * finishInitialize after super so that the providers get registered and the type delegate is set
 * up.
 */
package com.module.butler.adapter;

import android.widget.ImageView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.module.butler.R;
import com.module.common.bean.MsgBean;

import java.util.List;

public class PushMsgAdapter extends MultipleItemRvAdapter {

    public PushMsgAdapter(List data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(Object data) {
        // Assumes every element of the list is a MsgBean.RecordBean; any other element fails the
        // cast.
        return resolveViewType((MsgBean.RecordBean) data);
    }

    protected int resolveViewType(MsgBean.RecordBean bean) {
        // Putting the constant first keeps a null type from throwing; such a record falls through
        // to 0.
        if (bean.msgContent != null && "ORDER".equals(bean.msgContent.type)) {
            return 1;
        }

        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new PushMsgProvider());
        mProviderDelegate.registerProvider(new OrderMsgProvider());
    }

    /**
     * Plain message row: regId as the title, then the send time and the message title as the last
     * message.
     */
    private static class PushMsgProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder helper, Object item, int position) {
            bindPushItem(helper, (MsgBean.RecordBean) item, position);
        }

        @Override
        public int layout() {
            return R.layout.view_item_push_msg;
        }

        public void bindPushItem(BaseViewHolder helper, MsgBean.RecordBean bean, int position) {
            // With no content the icon is cleared, so a recycled row does not keep an icon from an
            // earlier item.
            if (bean.msgContent != null && bean.msgContent.content != null) {
                GlideUtils.with(mContext)
                        .load(bean.msgContent.content.icon)
                        .transform(new CircleTransform())
                        .into((ImageView) helper.getView(R.id.msg_group_icon));
            } else {
                helper.setImageDrawable(R.id.msg_group_icon, null);
            }
            // sendTime is shown to the second with a 24-hour clock.
            helper.setText(R.id.msg_group_name, bean.regId)
                    .setText(R.id.msg_group_last_time, DateFormatUtils.formatTime(bean.sendTime, "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.msg_group_last_msg, bean.msgTitle);
        }

        @Override
        public int viewType() {
            return 0;
        }
    }

    /**
     * Order row: the message title fills the name view, and no last-message text is set.
     */
    private static class OrderMsgProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder helper, Object item, int position) {
            bindOrderItem(helper, (MsgBean.RecordBean) item, position);
        }

        @Override
        public int layout() {
            return R.layout.view_item_push_msg_order;
        }

        public void bindOrderItem(BaseViewHolder helper, MsgBean.RecordBean bean, int position) {
            if (bean.msgContent != null && bean.msgContent.content != null) {
                GlideUtils.with(mContext)
                        .load(bean.msgContent.content.icon)
                        .transform(new CircleTransform())
                        .into((ImageView) helper.getView(R.id.msg_group_icon));
            } else {
                helper.setImageDrawable(R.id.msg_group_icon, null);
            }

            helper.setText(R.id.msg_group_name, bean.msgTitle)
                    .setText(R.id.msg_group_last_time, DateFormatUtils.formatTime(bean.sendTime, "yyyy-MM-dd HH:mm:ss"));
        }

        @Override
        public int viewType() {
            // Must equal the value resolveViewType returns for "ORDER" records.
            return 1;
        }
    }
}
