/*
 * Makes items of one adapter view type span a full row, either by wrapping a GridLayoutManager's
 * span lookup or by flagging staggered-grid layout params for each holder.
 */
package com.base.core.view.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpanHelper {

    //GridLayoutManager 中指定viewType的item占满整行，其余沿用原有的SpanSizeLookup
    public static void setFullSpanForViewType(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int viewType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is kept so other view types keep their sizes, and calling this
            // again wraps the earlier wrapper.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == viewType) {
                        // With a span count of 3, a matching item gets 3 spans and fills its row.
                        return gridLayoutManager.getSpanCount();
                    }
                    return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    //配合StaggeredGridLayoutManager，指定viewType的item占满整行
    public static void setHolderFullSpan(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int viewType) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Params from other layout managers are left untouched, and a non-matching holder is set
        // back to false, which clears the flag when a recycled holder is rebound to another type.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == viewType);
        }
    }
}
