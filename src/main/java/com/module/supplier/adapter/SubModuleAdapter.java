/*
 * Lays out module entries as equal quarter-screen tiles, each with a name label and an icon loaded
 * through Glide, and alternates two backgrounds in a checkerboard. When an item also has a
 * selected-icon URL, the normal icon is shown first. A second load then builds a StateListDrawable
 * that combines the two icons, so the tile icon follows the view's state. itemWidth is computed on
 * the first bind and reused for every later row.
 */
package com.module.supplier.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.base.core.helper.SelectorDrawableUtils;
import com.base.core.util.DimenUtil;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.supplier.R;
import com.module.supplier.bean.ModuleBean;

import java.util.List;

public class SubModuleAdapter extends BaseQuickAdapter<ModuleBean.ModuleItemBean, BaseViewHolder> {

    /**
     * Tile width in pixels. A value of 0 means it has not been computed yet, which bindModule
     * checks on each bind.
     */
    private int itemWidth;

    public SubModuleAdapter(List<ModuleBean.ModuleItemBean> data) {
        super(R.layout.sup_view_item_sub_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean.ModuleItemBean item) {
        bindModule(helper, item);
    }

    protected void bindModule(BaseViewHolder helper, ModuleBean.ModuleItemBean item) {
        if (itemWidth == 0) {
            initItemWidth();
        }
        // The width is set on the item view's own LayoutParams, so four tiles fill each row
        // whatever width the layout file gives.
        helper.itemView.getLayoutParams().width = itemWidth;
        // Header rows are subtracted so the checkerboard starts at the first data item. With one
        // header, layout position 5 becomes index 4, the first tile of the second row.
        int adapterPosition = helper.getLayoutPosition() - getTotalHeaderCount();
        helper.itemView.setBackgroundResource(backgroundForPosition(adapterPosition));
        // setGone with false hides the message-count badge on every tile this adapter binds.
        helper.setText(R.id.label_module, item.modName)
                .setGone(R.id.msg_count, false);
        ImageView imageView = helper.getView(R.id.icon_module);

        // DiskCacheStrategy.ALL keeps both the fetched source and the transformed result on disk.
        GlideUtils.with(mContext).load(item.modImgUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Drawable>(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The view is given a new Drawable built from the constant state. The
                        // original resource is kept aside as the normal image for the selector.
                        view.setImageDrawable(resource.getConstantState().newDrawable());
                        // Items with an empty or null selected URL stop here and keep only the
                        // normal icon.
                        if (TextUtils.isEmpty(item.modImgSelectUrl)) return;
                        // 加载选中状态图标, 与普通图标组合成选择器
                        view.post(() -> loadSelectedIcon(item, imageView, resource));
                    }

                    // The selected icon skips the memory cache but still uses disk caching. Its
                    // target is the same ImageView, and the normal drawable is captured so both
                    // images can be combined.
                    private void loadSelectedIcon(ModuleBean.ModuleItemBean item, ImageView imageView, Drawable normalDrawable) {
                        GlideUtils.with(mContext).load(item.modImgSelectUrl)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .into(new ImageViewTarget<Drawable>(imageView) {
                                    @Override
                                    public void onResourceReady(Drawable selectedDrawable, Transition<? super Drawable> transition) {
                                        // The selected image fills the first two selector slots
                                        // and the normal image fills the third.
                                        // SelectorDrawableUtils decides which view states those
                                        // slots map to.
                                        StateListDrawable sld = SelectorDrawableUtils.createSelectorDrawable(selectedDrawable, selectedDrawable, normalDrawable);
                                        view.setImageDrawable(sld);
                                    }
                                });
                    }

                });
    }

    /**
     * Integer division drops any remainder. For example, a 1080px screen gives 270px tiles, and a
     * 1081px screen still gives 270px.
     */
    private void initItemWidth() {
        int screenWidth = DimenUtil.getScreenWidth(mContext);
        itemWidth = screenWidth / 4;
    }

    // 每行四个, 相邻两行交错使用两种背景
    private int backgroundForPosition(int adapterPosition) {
        // The row is adapterPosition / 4 and the column parity is adapterPosition % 2. Even rows
        // start with sup_sub_module_item and odd rows start with sup_sub_module_item1, so tiles
        // differ from their neighbours both across and down. For example, index 0 gives item, 1
        // gives item1, 4 gives item1 and 5 gives item.
        int result;
        if (adapterPosition / 4 % 2 == 0) {
            if (adapterPosition % 2 == 0) {
                result = R.drawable.sup_sub_module_item;
            } else {
                result = R.drawable.sup_sub_module_item1;
            }
        } else {
            if (adapterPosition % 2 == 0) {
                result = R.drawable.sup_sub_module_item1;
            } else {
                result = R.drawable.sup_sub_module_item;
            }
        }
        return result;
    }
}
