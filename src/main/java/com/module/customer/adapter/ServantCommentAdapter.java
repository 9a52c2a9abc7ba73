/*
 * Binds servant comment records into list rows, each showing a circular avatar, nickname, text,
 * star score and a horizontal strip of attached images. The outer adapter inflates one row layout
 * per record and drives a nested RecyclerView in each row, backed by the private image adapter.
 * All nested strips share one view pool owned by the outer adapter. A strip's adapter is created
 * on its first bind; later binds of the same recycled row only replace its data.
 */
package com.module.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.util.DimenUtil;
import com.base.core.decoration.divider.DividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.customer.R;
import com.module.customer.bean.ServantCommentBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ServantCommentAdapter extends BaseQuickAdapter<ServantCommentBean.RecordBean, BaseViewHolder> {
    /**
     * Shared by every nested image strip, so thumbnail views recycled in one comment row can be
     * reused by another instead of each strip keeping its own pool.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public ServantCommentAdapter(List<ServantCommentBean.RecordBean> data) {
        super(R.layout.cus_view_item_servant_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServantCommentBean.RecordBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, ServantCommentBean.RecordBean item) {
        // The avatar falls back to the circular default while loading and on failure, and is
        // cropped to a circle.
        GlideUtils.with(mContext)
                .load(item.avatar)
                .placeholder(R.drawable.cus_default_logo_circle)
                .error(R.drawable.cus_default_logo_circle)
                .transform(new CircleTransform())
                .into((ImageView) holder.getView(R.id.logo));
        holder.setText(R.id.nickname, item.nickName)
                .setText(R.id.comment_content, item.content);

        MaterialRatingBar ratingBar = holder.getView(R.id.rating_bar);
        // The score is passed through unchanged, so it must already be on the bar's star scale.
        ratingBar.setRating(item.score);

        RecyclerView rvImg = holder.getView(R.id.comment_img);
        rvImg.setRecycledViewPool(recycledViewPool);
        // A fixed size stops content changes from resizing the strip, and disabled nested
        // scrolling keeps it from passing scroll gestures to the outer list.
        rvImg.setHasFixedSize(true);
        rvImg.setNestedScrollingEnabled(false);
        // Null and empty image lists both hide the strip so it takes no space; this also hides a
        // recycled row that showed images for an earlier record.
        if (item.imgs == null || item.imgs.isEmpty()) {
            rvImg.setVisibility(View.GONE);
        } else {
            rvImg.setVisibility(View.VISIBLE);
            // A null adapter marks a strip that has never been bound, so the layout manager,
            // divider and adapter are set up once per strip view. Later binds, possibly for a
            // different record, reuse the adapter and swap in this record's image list.
            if (rvImg.getAdapter() == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                // With stack-from-end, a row of images too short to fill the strip is laid out
                // against the end edge rather than the start.
                linearLayoutManager.setStackFromEnd(true);
                rvImg.setLayoutManager(linearLayoutManager);
                if (rvImg.getItemDecorationCount() > 0) {
                    for (int i = 0; i < rvImg.getItemDecorationCount(); i++) {
                        rvImg.removeItemDecorationAt(i);
                    }
                }
                // Adds a 10 dp divider between thumbnails.
                rvImg.addItemDecoration(DividerDecoration.builder(mContext)
                        .size(DimenUtil.dp2px(mContext, 10))
                        .type(1)
                        .color(0)
                        .build());
                // bindToRecyclerView attaches the new adapter to the strip, which is what makes
                // getAdapter non-null on the next bind.
                new ServantCommentImageAdapter(item.imgs, mContext).bindToRecyclerView(rvImg);
            } else {
                ((ServantCommentImageAdapter) rvImg.getAdapter()).replaceData(item.imgs);
            }
        }
    }

    /**
     * Static, so it holds no reference to the outer adapter; it loads each URL string into one
     * thumbnail using the Context passed in at construction.
     */
    private static class ServantCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;

        ServantCommentImageAdapter(List<String> data, Context context) {
            super(R.layout.cus_view_item_servant_comment_image, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindImage(helper, item);
        }

        protected void bindImage(BaseViewHolder holder, String item) {
            // Override with a single size requests a 66 dp square decode, and the rectangular
            // default stands in while loading or on error.
            GlideUtils.with(context)
                    .load(item)
                    .placeholder(R.drawable.cus_default_logo_rectangle)
                    .error(R.drawable.cus_default_logo_rectangle)
                    .override(DimenUtil.dp2px(context, 66))
                    .into((ImageView) holder.getView(R.id.img));
        }
    }
}
