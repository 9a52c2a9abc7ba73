/*
 * Binds new-customer rows: a circular avatar from item.avatar, the nickname, and the mobile number
 * shown in the last_msg_text view. customer_layout, btn_top and btn_delete are registered as click
 * targets for the adapter's child-click listener.
 */
package com.module.butler.adapter;

import android.widget.ImageView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.butler.R;
import com.module.butler.bean.NewCustomerBean;

import java.util.List;

public class NewCustomerAdapter extends BaseQuickAdapter<NewCustomerBean.RecordBean, BaseViewHolder> {

    public NewCustomerAdapter(List<NewCustomerBean.RecordBean> data) {
        super(R.layout.but_view_item_new_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCustomerBean.RecordBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, NewCustomerBean.RecordBean item) {
        helper.addOnClickListener(R.id.customer_layout)
                .addOnClickListener(R.id.btn_top)
                .addOnClickListener(R.id.btn_delete);

        // The default portrait is the placeholder while the avatar loads, and CircleTransform
        // crops the loaded image to a circle.
        GlideUtils.with(mContext).load(item.avatar).placeholder(R.mipmap.but_default_portrait).transform(new CircleTransform()).into((ImageView) helper.getView(R.id.portrait_icon));
        helper.setText(R.id.customer_name, item.nickName)
                .setText(R.id.last_msg_text, item.mobile);
    }
}
