/*
 * Binds membership privilege modules into a grid of quarter-screen cells with alternating
 * background colors, a label, an icon and an optional tag badge. Cell width is computed on the
 * first bind and cached in a field. The icon bypasses both Glide caches, so it is fetched again on
 * every bind.
 */
package com.module.customer.adapter;

import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.util.DimenUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.bean.MemberPrivilegeBean;

import java.util.List;

public class VipModuleAdapter extends BaseQuickAdapter<MemberPrivilegeBean.ModuleBean, BaseViewHolder> {
    private int itemWidth;

    public VipModuleAdapter(List<MemberPrivilegeBean.ModuleBean> data) {
        super(R.layout.cus_view_item_vip_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPrivilegeBean.ModuleBean item) {
        bindModule(helper, item);
    }

    protected void bindModule(BaseViewHolder holder, MemberPrivilegeBean.ModuleBean item) {
        if (itemWidth == 0) {
            computeItemWidth();
        }
        holder.itemView.getLayoutParams().width = itemWidth;
        int position = holder.getLayoutPosition() - getTotalHeaderCount();
        holder.itemView.setBackgroundColor(getItemBackgroundColor(position));
        holder.setText(R.id.label_module, item.module);
        GlideUtils.with(mContext)
                .load(item.avatar)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into((ImageView) holder.getView(R.id.icon_module));
        // The badge shows only when the tag is exactly HOT and is gone otherwise, including for
        // null tags. The switch below then picks its image, and any other tag value sets nothing.
        holder.setGone(R.id.icon_tag, "HOT".equals(item.tag));
        if (!Strings.isNullOrEmpty(item.tag)) {
            switch (item.tag) {
                case "HOT":
                    holder.setImageResource(R.id.icon_tag, R.mipmap.cus_tag_hot);
                    break;
            }
        }
    }

    private void computeItemWidth() {
        itemWidth = DimenUtil.getScreenWidth(mContext) / 4;
    }

    // Alternates white and light grey like a checkerboard over rows of four items
    private int getItemBackgroundColor(int position) {
        // The row is position / 4; for example, position 0 gets grey, 1 white, 4 white and 5 grey.
        if ((position / 4) % 2 == 0) {
            return position % 2 != 0 ? 0xFFFFFFFF : 0xFFF7F7F7;
        } else {
            return position % 2 == 0 ? 0xFFFFFFFF : 0xFFF7F7F7;
        }
    }
}
