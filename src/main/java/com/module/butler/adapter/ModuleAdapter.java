/*
 * Lays out module entries as equal-width icon cells, at most five across the screen, and tracks
 * one selected entry by its data index. Each bind first loads the icon for the entry's current
 * state, then, if the other URL is present, loads that image as well and replaces the icon with a
 * SelectorDrawableUtils drawable built from both. setSelectedPosition flips the selected flag on
 * visible holders directly, and convert reapplies it whenever a row is rebound. setHasNewMessage
 * updates the notice flag of the module with id 1043.
 */
package com.module.butler.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class ModuleAdapter extends BaseQuickAdapter<ModuleBean.ModuleItemBean, BaseViewHolder> {
    /**
     * Maximum number of cells across the screen; with fewer items, each cell is wider.
     */
    private int visibleColumns = 5;
    /**
     * Pixel width of each cell, 0 until the first bind; it is computed once and reused, so later
     * changes in item count do not resize cells.
     */
    private int itemWidth;
    /**
     * Data index of the selected entry, with headers excluded; -1 means none.
     */
    private int selectedPosition = -1;

    public ModuleAdapter(List<ModuleBean.ModuleItemBean> data) {
        super(R.layout.but_view_item_module, data);
    }

    public ModuleAdapter(List<ModuleBean.ModuleItemBean> data, int selectedPosition) {
        this(data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean.ModuleItemBean item) {
        convertModule(helper, item);
    }

    protected void convertModule(BaseViewHolder helper, ModuleBean.ModuleItemBean item) {
        if (itemWidth == 0) computeItemWidth();

        // Overrides the layout width of every row so that the cells split the screen evenly.
        helper.itemView.getLayoutParams().width = itemWidth;

        helper.addOnClickListener(R.id.icon_module)
                .addOnClickListener(R.id.label_module);

        helper.setText(R.id.label_module, item.modName);

        // The notice view gets empty text and is visible only when hasNew is true.
        helper.setText(R.id.msg_notice, "")
                .setGone(R.id.msg_notice, item.hasNew);

        ImageView icon = helper.getView(R.id.icon_module);

        // Layout position includes header rows, so subtracting them gives the same data index that
        // selectedPosition holds.
        int position = helper.getLayoutPosition() - getTotalHeaderCount();
        icon.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            GlideUtils.with(mContext).load(item.modImgSelectUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(icon) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Sets a new Drawable made from the constant state, so the view does not hold
                    // the exact instance Glide delivered.
                    icon.setImageDrawable(resource.getConstantState().newDrawable());

                    if (TextUtils.isEmpty(item.modImgUrl)) return;

                    // Posting defers the second load until this callback has returned; that load
                    // skips Glide's memory cache and relies on the disk cache.
                    icon.post(() -> { applyImage(item, icon, resource); });
                }

                private void applyImage(ModuleBean.ModuleItemBean item, ImageView icon, Drawable selectResource) {
                    GlideUtils.with(mContext).load(item.modImgUrl).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(icon) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The selected image fills the first two slots and the normal image
                            // the last; the non-selected branch builds it in the same order.
                            icon.setImageDrawable(SelectorDrawableUtils.createSelectorDrawable(selectResource, selectResource, resource));
                        }
                    });
                }
            });
        } else {
            GlideUtils.with(mContext).load(item.modImgUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(icon) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    icon.setImageDrawable(resource.getConstantState().newDrawable());

                    if (TextUtils.isEmpty(item.modImgSelectUrl)) return;

                    icon.post(() -> { applyImage(item, icon, resource); });
                }

                private void applyImage(ModuleBean.ModuleItemBean item, ImageView icon, Drawable normalResource) {
                    GlideUtils.with(mContext).load(item.modImgSelectUrl).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(icon) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            icon.setImageDrawable(SelectorDrawableUtils.createSelectorDrawable(resource, resource, normalResource));
                        }
                    });
                }
            });
        }
    }

    private void computeItemWidth() {
        // Example: 3 items on a 1080 px screen give 3 columns of 360 px, and 8 items give 5
        // columns of 216 px. getItemCount also counts header and footer rows.
        int cols = Math.min(getItemCount(), visibleColumns);
        itemWidth = DimenUtil.getScreenWidth(mContext) / cols;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) return;

        int preSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        // Only holders that are currently laid out are found; rows off screen get the right state
        // from convert when they are rebound. Adding the header count turns the data index back
        // into a layout position.
        BaseViewHolder preSelectedHolder = preSelectedPosition < 0 ? null : (BaseViewHolder)getRecyclerView().findViewHolderForLayoutPosition(preSelectedPosition + getTotalHeaderCount());
        if (preSelectedHolder != null) {
            preSelectedHolder.getView(R.id.icon_module).setSelected(false);
        }

        BaseViewHolder selectedHolder = this.selectedPosition < 0 ? null : (BaseViewHolder)getRecyclerView().findViewHolderForLayoutPosition(this.selectedPosition + getTotalHeaderCount());
        if (selectedHolder != null) {
            selectedHolder.getView(R.id.icon_module).setSelected(true);
        }
    }

    public void setHasNewMessage(boolean hasNew) {
        List<ModuleBean.ModuleItemBean> modules = getData();
        for (int i = 0; i < modules.size(); i++) {
            ModuleBean.ModuleItemBean module = getItem(i);
            // Only the first module with id 1043 is handled; the loop breaks after it in every
            // branch.
            if (module == null || module.id != 1043) continue;

            module.hasNew = hasNew;
            notifyItemChanged(i + getTotalHeaderCount());

            // Clearing the flag stops here and leaves any child flags unchanged.
            if (!hasNew) {
                break;
            }

            List<ModuleBean.ModuleItemBean> children = module.children;
            // Sets hasNew on the first child with id 1065 only; children are not rows of this
            // adapter, so no notify is sent for them.
            for (ModuleBean.ModuleItemBean child : children) {
                if (child == null || child.id != 1065) continue;
                child.hasNew = hasNew;
                break;
            }
            break;
        }
    }
}
