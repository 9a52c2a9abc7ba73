/*
 * Lays out sub-module tiles, each a quarter of the screen wide, with alternating backgrounds, a
 * label, a new-item marker and an icon that can become a selector drawable. bindModule computes
 * the width lazily on the first bind and picks the background from the position minus headers. It
 * then loads the normal icon. When the bean also has a selected-image URL, a second load is posted
 * to the view and builds a StateListDrawable from both images. updateNewFlag sets hasNew on the
 * entry with id 1065 and rebinds only that row.
 */
package com.module.butler.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.base.core.helper.SelectorDrawableUtils;
import com.base.core.util.DimenUtil;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.butler.R;
import com.module.butler.bean.ModuleBean;

import java.util.List;

public class SubModuleAdapter extends BaseQuickAdapter<ModuleBean.ModuleItemBean, BaseViewHolder> {

    /**
     * Stays 0 until the first bind and is never recomputed after that, so a later change in screen
     * width is not picked up.
     */
    private int itemWidth;

    public SubModuleAdapter(List data) {
        super(R.layout.but_view_item_sub_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean.ModuleItemBean item) {
        bindModule(helper, item);
    }

    protected void bindModule(BaseViewHolder holder, ModuleBean.ModuleItemBean bean) {
        if (itemWidth == 0) {
            initItemWidth();
        }

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Changes the row's existing params in place; on a 1080px-wide screen each tile gets
        // 270px, so four fill a row.
        lp.width = itemWidth;

        // Subtracting the header count gives the data index, so headers do not shift the
        // background pattern.
        int position = holder.getLayoutPosition() - getTotalHeaderCount();
        holder.itemView.setBackgroundResource(pickBackground(position));

        holder.setText(R.id.label_module, bean.modName);
        holder.setGone(R.id.msg_count, false);
        // The badge carries no number; only hasNew sets its final visibility flag.
        holder.setText(R.id.msg_count, "")
                .setGone(R.id.msg_count, bean.hasNew);

        ImageView icon = holder.getView(R.id.icon_module);
        GlideUtils.with(mContext)
                .load(bean.modImgUrl)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Drawable>(icon) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The view gets its own copy from the constant state, so resource stays
                        // free for reuse as the normal layer of the selector below.
                        view.setImageDrawable(resource.getConstantState().newDrawable());
                        // With no selected URL the plain icon is kept.
                        if (TextUtils.isEmpty(bean.modImgSelectUrl)) {
                            return;
                        }

                        // Posting defers the second load to the view's message queue instead of
                        // starting a new request inside the first request's callback.
                        view.post(() -> loadSelectedImage(bean, icon, resource));
                    }

                    // Builds a pressed/normal selector once the selected-state image is loaded
                    private void loadSelectedImage(ModuleBean.ModuleItemBean bean, ImageView view, Drawable resource) {
                        // skipMemoryCache means the selected image is read from disk cache or
                        // network, never from memory.
                        GlideUtils.with(mContext)
                                .load(bean.modImgSelectUrl)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .into(new ImageViewTarget<Drawable>(view) {
                                    @Override
                                    public void onResourceReady(Drawable selected, Transition<? super Drawable> transition) {
                                        // resource is the first icon captured from the outer
                                        // callback; selected fills the first two states and the
                                        // normal icon the last.
                                        StateListDrawable drawable = SelectorDrawableUtils.createSelectorDrawable(selected, selected, resource);
                                        view.setImageDrawable(drawable);
                                    }
                                });
                    }
                });
    }

    private void initItemWidth() {
        // Integer division drops the remainder: 1082 / 4 gives 270, the same as 1080 / 4.
        itemWidth = DimenUtil.getScreenWidth(mContext) / 4;
    }

    // Alternates the two backgrounds in a checkerboard pattern, four items per row
    private int pickBackground(int position) {
        // Positions 0 to 3 form row 0 and get item, item1, item, item1; positions 4 to 7 form row
        // 1 and get item1, item, item1, item.
        if ((position / 4) % 2 == 0) {
            return position % 2 != 0 ? R.drawable.but_sub_module_item1 : R.drawable.but_sub_module_item;
        } else {
            return position % 2 == 0 ? R.drawable.but_sub_module_item1 : R.drawable.but_sub_module_item;
        }
    }

    public void updateNewFlag(boolean hasNew) {
        for (int i = 0; i < getData().size(); i++) {
            ModuleBean.ModuleItemBean bean = getItem(i);
            // Only the first bean with id 1065 is changed, because the loop breaks right after it.
            if (bean == null || bean.id != 1065) {
                continue;
            }

            bean.hasNew = hasNew;
            // Headers are added back because adapter positions count header rows while getData
            // indexes do not.
            notifyItemChanged(i + getTotalHeaderCount());
            break;
        }
    }

}
