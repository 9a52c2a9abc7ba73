/*
 * Binds module entries into a grid of equal cells, each a quarter of the screen wide, with
 * alternating backgrounds, a label and an icon. The icon is loaded first. When the entry also has
 * a selected-state image URL, that image is loaded afterwards and combined with the first into a
 * selector drawable for the cell icon. Cell width is computed on the first bind and cached in a
 * field for all later binds.
 */
package com.module.customer.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.base.core.helper.SelectorDrawableUtils;
import com.base.core.util.DimenUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.customer.R;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

public class SubModuleAdapter extends BaseQuickAdapter<ModuleItemBean, BaseViewHolder> {
    /**
     * Zero means not computed yet; bindModule fills it on first use.
     */
    private int itemWidth;

    public SubModuleAdapter(List<ModuleItemBean> data) {
        super(R.layout.cus_view_item_sub_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleItemBean item) {
        bindModule(helper, item);
    }

    protected void bindModule(BaseViewHolder holder, ModuleItemBean item) {
        if (itemWidth == 0) {
            computeItemWidth();
        }
        // The width is written straight into the existing layout params on every bind, overriding
        // whatever width the layout declares.
        holder.itemView.getLayoutParams().width = itemWidth;
        // Header rows are subtracted so background alternation starts at the first data item.
        int position = holder.getLayoutPosition() - getTotalHeaderCount();
        holder.itemView.setBackgroundResource(getItemBackground(position));
        holder.setText(R.id.label_module, item.modName);
        ImageView icon = holder.getView(R.id.icon_module);
        GlideUtils.with(mContext)
                .load(item.modImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Drawable>(icon) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // A new drawable is built from the resource's constant state, so the icon
                        // shows its own instance while the original resource is kept as the
                        // selector's default image.
                        view.setImageDrawable(resource.getConstantState().newDrawable());
                        // Without a selected-image URL the plain icon stays and no second request
                        // is made.
                        if (TextUtils.isEmpty(item.modImgSelectUrl)) return;
                        // The second request is posted to the icon's message queue, so it starts
                        // after this callback returns.
                        icon.post(() -> setSelectedImage(item, icon, resource));
                    }

                    private void setSelectedImage(ModuleItemBean item, ImageView icon, Drawable defaultImage) {
                        // The memory cache is skipped for the selected image. On load, the plain
                        // icon is replaced by a selector built from the selected image, passed
                        // twice, and the default image.
                        GlideUtils.with(mContext)
                                .load(item.modImgSelectUrl)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(new ImageViewTarget<Drawable>(icon) {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        StateListDrawable selectorDrawable = SelectorDrawableUtils.createSelectorDrawable(resource, resource, defaultImage);
                                        view.setImageDrawable(selectorDrawable);
                                    }
                                });
                    }
                });
    }

    private void computeItemWidth() {
        // For example, a 1080 px wide screen gives 270 px cells; integer division drops any
        // remainder.
        itemWidth = DimenUtil.getScreenWidth(mContext) / 4;
    }

    // Alternates the two backgrounds like a checkerboard over rows of four items
    private int getItemBackground(int position) {
        // The row is position / 4. Even rows give the item background at even positions and item1
        // at odd ones, and odd rows the reverse; position 5 is in row 1 and odd, so it gets item.
        if ((position / 4) % 2 == 0) {
            return position % 2 != 0 ? R.drawable.cus_sub_module_item1 : R.drawable.cus_sub_module_item;
        } else {
            return position % 2 == 0 ? R.drawable.cus_sub_module_item1 : R.drawable.cus_sub_module_item;
        }
    }
}
