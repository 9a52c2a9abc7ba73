/*
 * Adapter for customer club rows that binds no item data; each row only exposes four child views
 * as click targets, so any handling is done by whatever child-click listener the caller sets on
 * the adapter.
 */
package com.module.butler.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.butler.R;
import com.module.butler.bean.CustomerClubBean;

import java.util.List;

public class CustomerClubAdapter extends BaseQuickAdapter<CustomerClubBean.RecordBean, BaseViewHolder> {

    public CustomerClubAdapter(List<CustomerClubBean.RecordBean> data) {
        super(R.layout.but_view_item_customer_club, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerClubBean.RecordBean item) {
        addItemClickListeners(helper, item);
    }

    /**
     * The item argument is not read; only the registered view ids matter.
     */
    protected void addItemClickListeners(BaseViewHolder helper, CustomerClubBean.RecordBean item) {
        helper.addOnClickListener(R.id.customer_layout)
                .addOnClickListener(R.id.btn_apply)
                .addOnClickListener(R.id.btn_top)
                .addOnClickListener(R.id.btn_delete);
    }
}
