/*
 * Lays out module entries as a strip of equal-width cells, each with an icon and a label, and
 * tracks one selected entry by its data index. Icon and label clicks are forwarded to the
 * adapter's child click listener. Icons come from local drawable ids when present; otherwise two
 * remote images are loaded one after the other and merged into a state-list drawable that follows
 * the view's selected flag. setSelectedPosition flips visible rows directly, and bindItem
 * reapplies the same state when a row is rebound.
 */
package com.module.customer.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.base.core.glide.GlideUtils;
import com.base.core.glide.ImageViewTarget;
import com.base.core.helper.SelectorDrawableUtils;
import com.base.core.util.DimenUtil;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.customer.R;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

public class ModuleAdapter extends BaseQuickAdapter<ModuleItemBean, BaseViewHolder> {
    /**
     * Upper bound on how many cells share the screen width. It is read only when itemWidth is
     * first computed.
     */
    private int maxVisibleCount = 5;
    /**
     * Data index of the selected entry, with header rows excluded. -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    /**
     * Cell width in pixels, 0 until the first bind computes it. It is kept afterwards even if the
     * item count or maxVisibleCount changes.
     */
    private int itemWidth;

    public ModuleAdapter(List<ModuleItemBean> data, int selectedPosition) {
        this(data);
        this.selectedPosition = selectedPosition;
    }

    public ModuleAdapter(List<ModuleItemBean> data) {
        super(R.layout.cus_view_item_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleItemBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final ModuleItemBean item) {
        if (itemWidth == 0) {
            computeItemWidth();
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = itemWidth;

        holder.addOnClickListener(R.id.icon_module)
                .addOnClickListener(R.id.label_module);
        holder.setText(R.id.label_module, item.modName);
        ImageView iconView = holder.getView(R.id.icon_module);
        // Subtracting the header count turns the adapter position into a data index, the same
        // scale selectedPosition uses.
        int layoutPosition = holder.getLayoutPosition() - getTotalHeaderCount();
        iconView.setSelected(layoutPosition == selectedPosition);
        holder.setTextColor(R.id.label_module, layoutPosition == selectedPosition ? 0xFFF0871C : 0xFF595757);

        // A positive local id takes precedence over URLs. The selector is built only when a
        // selected drawable id is also given.
        if (item.modImgId > 0) {
            Drawable normalDrawable = ContextCompat.getDrawable(mContext, item.modImgId);
            if (item.modImgSelectId > 0) {
                Drawable selectedDrawable = ContextCompat.getDrawable(mContext, item.modImgSelectId);
                iconView.setImageDrawable(SelectorDrawableUtils.createSelectorDrawable(selectedDrawable, selectedDrawable, normalDrawable));
            } else {
                iconView.setImageDrawable(normalDrawable);
            }
        } else if (layoutPosition == selectedPosition) {
            GlideUtils.with(mContext).load(item.modImgSelectUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ImageViewTarget<Drawable>(iconView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            // newDrawable gives the view a separate instance from the constant
                            // state, while resource itself is kept for the selector built later.
                            view.setImageDrawable(resource.getConstantState().newDrawable());
                            if (TextUtils.isEmpty(item.modImgUrl)) {
                                return;
                            }
                            // Posting defers the second load until this Glide callback has
                            // returned, because Glide does not allow starting a new load into the
                            // same view from inside a target callback.
                            view.post(() -> {
                                loadOverlay(item, iconView, resource);
                            });
                        }

                        private void loadOverlay(ModuleItemBean item, ImageView iconView, Drawable selectedDrawable) {
                            // This load skips Glide's memory cache but still uses the disk cache.
                            // On arrival it replaces the single image with a selector that holds
                            // the selected image in the first two slots and this normal one last.
                            GlideUtils.with(mContext).load(item.modImgUrl)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(iconView) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                                    StateListDrawable iconDrawable = SelectorDrawableUtils.createSelectorDrawable(selectedDrawable, selectedDrawable, resource);
                                    view.setImageDrawable(iconDrawable);
                                }

                            });
                        }
                    });
        } else {
            // Unselected rows load the normal image first and the selected one second, mirroring
            // the branch above.
            GlideUtils.with(mContext).load(item.modImgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ImageViewTarget<Drawable>(iconView) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource.getConstantState().newDrawable());
                            if (TextUtils.isEmpty(item.modImgSelectUrl)) {
                                return;
                            }
                            view.post(() -> {
                                loadOverlay(item, iconView, resource);
                            });
                        }

                        private void loadOverlay(ModuleItemBean item, ImageView iconView, Drawable normalDrawable) {
                            GlideUtils.with(mContext).load(item.modImgSelectUrl)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(iconView) {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                                    StateListDrawable iconDrawable = SelectorDrawableUtils.createSelectorDrawable(resource, resource, normalDrawable);
                                    view.setImageDrawable(iconDrawable);
                                }

                            });
                        }
                    });
        }
    }

    private void computeItemWidth() {
        // Divides the screen width by the smaller of the item count and maxVisibleCount;
        // getItemCount also counts header and footer rows. On a 1080px screen, 8 items give 216px
        // cells and 3 items give 360px cells.
        itemWidth = DimenUtil.getScreenWidth(mContext) / Math.min(getItemCount(), maxVisibleCount);
    }

    /**
     * Restyles only holders that are currently laid out, without notifying the adapter; off-screen
     * rows pick up selectedPosition when they are bound. A negative position clears the selection,
     * and an unchanged position returns early. The adapter must be attached to a RecyclerView.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        BaseViewHolder lastSelectedHolder = selectedPosition < 0 ? null : (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(selectedPosition + getTotalHeaderCount());
        if (lastSelectedHolder != null) {
            lastSelectedHolder.setTextColor(R.id.label_module, 0xFF595757);
            lastSelectedHolder.getView(R.id.icon_module).setSelected(false);
        }
        BaseViewHolder selectedHolder = position < 0 ? null : (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(position + getTotalHeaderCount());
        if (selectedHolder != null) {
            selectedHolder.setTextColor(R.id.label_module, 0xFFF0871C);
            selectedHolder.getView(R.id.icon_module).setSelected(true);
        }
        selectedPosition = position;
    }

    /**
     * Takes effect only if called before the first row is bound, since itemWidth is cached.
     */
    public void setMaxVisibleCount(int maxVisibleCount) {
        this.maxVisibleCount = maxVisibleCount;
    }
}
