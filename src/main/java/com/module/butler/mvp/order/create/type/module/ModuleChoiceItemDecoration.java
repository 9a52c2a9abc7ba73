/*
 * Adds grid spacing around module items and treats view type 0 as a header row.
 */
package com.module.butler.mvp.order.create.type.module;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.butler.adapter.ModuleChoiceAdapter;

public class ModuleChoiceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    ModuleChoiceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Counts columns from the nearest header. With a header at 4 and 3 spans, position 7 gives (7
     * - 4) % 3 = 0 and counts as first column, while 5 and 6 do not. The parent must use a
     * GridLayoutManager for the cast to succeed.
     */
    private boolean isFirstColumn(RecyclerView parent, int position, int headerPosition) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        return (position - headerPosition) % spanCount == 0;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ModuleChoiceAdapter adapter = (ModuleChoiceAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int headerPosition = 0;
        // find header position
        for (int i = position; i >= 0; i--) {
            if (adapter.getItemViewType(i) == 0) {
                headerPosition = i;
                break;
            }
        }

        // Headers get only bottom spacing. Items counted as first column get left and right
        // spacing, other items only left spacing, and every non-header gets bottom spacing.
        if (adapter.getItemViewType(position) == 0) {
            outRect.set(0, 0, 0, spacing);
        } else if (isFirstColumn(parent, position, headerPosition)) {
            outRect.set(spacing, 0, spacing, spacing);
        } else {
            outRect.set(spacing, 0, 0, spacing);
        }
    }
}
