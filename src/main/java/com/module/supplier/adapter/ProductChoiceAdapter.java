/*
 * Binds employee product records into choice rows with a product image, title and subtitle.
 */
package com.module.supplier.adapter;

import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.common.bean.EmployeeProductBean;
import com.module.supplier.R;

import java.util.List;

public class ProductChoiceAdapter extends BaseQuickAdapter<EmployeeProductBean.RecordBean, BaseViewHolder> {
    protected void bindProductChoice(BaseViewHolder holder, EmployeeProductBean.RecordBean item) {
        // The gray square is shown while the image loads and when the load fails.
        GlideUtils.with(mContext).load(item.mainImgUrl).placeholder(R.drawable.sup_square_gray).error(R.drawable.sup_square_gray).into(holder.<ImageView>getView(R.id.product_img));

        // nullToEmpty turns a missing title or subtitle into empty text instead of passing null to
        // setText.
        holder.setText(R.id.product_name_text, Strings.nullToEmpty(item.title))
                .setText(R.id.introduce_text, Strings.nullToEmpty(item.subTitle));
    }

    public ProductChoiceAdapter(List<EmployeeProductBean.RecordBean> data) {
        super(R.layout.sup_view_item_product_choice, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeProductBean.RecordBean item) {
        bindProductChoice(holder, item);
    }
}
