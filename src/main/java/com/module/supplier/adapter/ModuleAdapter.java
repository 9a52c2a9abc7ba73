/*
 * Lays out module entries as equal-width cells, at most five across the screen, with one
 * selectable cell. On each bind, the stored selected index (which excludes headers) sets the
 * icon's selected state and the label color. setSelectedPosition updates the two visible holders
 * directly and stores the index so later binds agree. Each icon first loads the image for its
 * current state, then loads the other state's image and swaps in a selector built from both.
 */
package com.module.supplier.adapter;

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
import com.module.supplier.R;
import com.module.supplier.bean.ModuleBean;

import java.util.List;

public class ModuleAdapter extends BaseQuickAdapter<ModuleBean.ModuleItemBean, BaseViewHolder> {
    /**
     * Cell width in pixels. 0 means not yet computed, and once set it is kept.
     */
    private int itemWidth;
    private int maxVisible = 5;
    /**
     * Data index of the selected module, not counting headers. -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    protected void bindModule(BaseViewHolder holder, final ModuleBean.ModuleItemBean item) {
        if (itemWidth == 0) {
            computeItemWidth();
        }

        // Every cell gets the same computed width, overriding the width from the layout.
        holder.itemView.getLayoutParams().width = itemWidth;

        holder.addOnClickListener(R.id.icon_module)
                .addOnClickListener(R.id.label_module);

        holder.setText(R.id.label_module, item.modName);
        final ImageView iconModule = holder.getView(R.id.icon_module);

        // Layout position includes headers, so they are subtracted before comparing with
        // selectedPosition, which is a data index.
        int currentPosition = holder.getLayoutPosition() - getTotalHeaderCount();
        iconModule.setSelected(currentPosition == selectedPosition);
        holder.setTextColor(R.id.label_module, currentPosition == selectedPosition ? 0xFFF0871C : 0xFF595757);

        // The current state's icon is shown first, then combined with the other state's icon into a selector.
        if (currentPosition == selectedPosition) {
            GlideUtils.with(mContext).load(item.modImgSelectUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(iconModule) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // A new drawable made from the constant state is shown. This leaves the loaded
                    // resource itself to be placed inside the selector later.
                    view.setImageDrawable(resource.getConstantState().newDrawable());
                    // Without an unselected URL the cell keeps only the selected image.
                    if (TextUtils.isEmpty(item.modImgUrl)) {
                        return;
                    }
                    final Drawable selectDrawable = resource;
                    // The second load is posted to the view's queue, so it starts after this
                    // callback has returned rather than inside it.
                    view.post(new Runnable() {
                        @Override
                        public final void run() {
                            loadOverlayImage(item, iconModule, selectDrawable);
                        }
                    });
                }

                private void loadOverlayImage(ModuleBean.ModuleItemBean item, ImageView iconModule, final Drawable selectDrawable) {
                    // The second image skips Glide's memory cache but may come from the disk
                    // cache. The selector receives the selected image twice, followed by the
                    // unselected one.
                    GlideUtils.with(mContext).load(item.modImgUrl).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(iconModule) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setImageDrawable(
                                    SelectorDrawableUtils.createSelectorDrawable(selectDrawable, selectDrawable, resource));
                        }
                    });
                }
            });
        } else {
            // Same steps as the branch above with the roles swapped: the unselected image loads
            // first and the selected one is fetched second.
            GlideUtils.with(mContext).load(item.modImgUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(iconModule) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource.getConstantState().newDrawable());
                    if (TextUtils.isEmpty(item.modImgSelectUrl)) {
                        return;
                    }
                    final Drawable unSelectDrawable = resource;
                    view.post(new Runnable() {
                        @Override
                        public final void run() {
                            loadOverlayImage(item, iconModule, unSelectDrawable);
                        }
                    });
                }

                private void loadOverlayImage(ModuleBean.ModuleItemBean item, ImageView iconModule, final Drawable unSelectDrawable) {
                    GlideUtils.with(mContext).load(item.modImgSelectUrl).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new ImageViewTarget<Drawable>(iconModule) {
                        @Override
                        public void onResourceReady(Drawable resourceSelect, Transition<? super Drawable> transition) {
                            // Argument order matches the other branch: the selected image twice,
                            // then the unselected one.
                            view.setImageDrawable(SelectorDrawableUtils.createSelectorDrawable(
                                    resourceSelect, resourceSelect, unSelectDrawable));
                        }
                    });
                }
            });
        }
    }


    /**
     * Divides the screen width by the item count, capped at maxVisible. For example, a 1080 px
     * screen with 3 items gives 360, and with 8 items gives 1080 / 5 = 216. getItemCount also
     * counts headers and footers.
     */
    private void computeItemWidth() {
        itemWidth = DimenUtil.getScreenWidth(mContext) / Math.min(getItemCount(), maxVisible);
    }

    public ModuleAdapter(List<ModuleBean.ModuleItemBean> data) {
        super(R.layout.sup_view_item_module, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Touches only holders that are currently laid out. Rows off screen get the new state when
     * next bound, because bindModule reads selectedPosition. A negative position clears the
     * selection, and passing the current value returns at once. Needs the adapter attached, since
     * holders are looked up through getRecyclerView(). The colors here must match those in
     * bindModule.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }

        BaseViewHolder selectedHolder = selectedPosition < 0 ? null
                : (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(selectedPosition + getTotalHeaderCount());
        if (selectedHolder != null) {
            selectedHolder.getView(R.id.icon_module).setSelected(false);
            selectedHolder.setTextColor(R.id.label_module, 0xFF595757);
        }

        BaseViewHolder currentHolder = position < 0 ? null
                : (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(position + getTotalHeaderCount());

        if (currentHolder != null) {
            currentHolder.getView(R.id.icon_module).setSelected(true);
            currentHolder.setTextColor(R.id.label_module, 0xFFF0871C);
        }

        this.selectedPosition = position;
    }

    public ModuleAdapter(List<ModuleBean.ModuleItemBean> data, int selectedPosition) {
        this(data);
        // Stores the initial selection without touching any views. Binding applies it later.
        this.selectedPosition = selectedPosition;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder baseViewHolder, ModuleBean.ModuleItemBean moduleItemBean) {
        bindModule(baseViewHolder, moduleItemBean);
    }
}
