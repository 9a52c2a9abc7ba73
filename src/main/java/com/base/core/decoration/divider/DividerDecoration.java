/*
 * Adds space after each data row of a RecyclerView and, when a colour or drawable is set, paints a
 * divider in that space. getItemOffsets reserves the space and onDraw paints into it. Both use
 * dataIndex and dataCount to map an adapter position onto the data rows, and orientation() to pick
 * the axis. Every setting is fixed by the Builder when build() runs; the only state read at draw
 * time is the adapter, the layout manager or the ItemCountProvider.
 */
package com.base.core.decoration.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Dividers or plain spacing between the data rows of a RecyclerView. Header rows (before the data)
 * and footer rows (after it) get none. Built with {@link #builder(Context)}.
 * <ul>
 * <li>orientation: {@link #HORIZONTAL} (space at the right of each item), {@link #VERTICAL} (space
 * below each item) or {@link #GRID} (half the size on every side); unset, it follows the layout
 * manager;</li>
 * <li>type: {@link #TYPE_BETWEEN} puts space only between data items, {@link #TYPE_AROUND} also
 * before the first and after the last;</li>
 * <li>the space is filled with the colour (0 leaves it clear) or the drawable, inset by margin.</li>
 * </ul>
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * HORIZONTAL and VERTICAL take RecyclerView's own values, so the value from
     * LinearLayoutManager.getOrientation can be returned unchanged. GRID is a third value distinct
     * from both.
     */
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GRID = 2;

    public static final int TYPE_BETWEEN = 1;
    public static final int TYPE_AROUND = 2;

    /**
     * How many data rows the list holds now (headers and footers not counted).
     */
    public interface ItemCountProvider {
        int getItemCount();
    }

    /**
     * Thickness in pixels. In grid mode each side gets size / 2, so an odd size loses a pixel (5
     * gives 2 per side, 4 between neighbours).
     */
    private final int size;
    private final int margin;
    private final int orientation;
    private final int type;
    private final int headerCount;
    private final int footerCount;
    private final ItemCountProvider itemCountProvider;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final Drawable drawable;
    private final Paint paint;

    private DividerDecoration(Builder builder) {
        size = builder.size;
        margin = builder.margin;
        orientation = builder.orientation;
        type = builder.type;
        headerCount = builder.headerCount;
        footerCount = builder.footerCount;
        itemCountProvider = builder.itemCountProvider;
        // TYPE_AROUND turns on both end dividers whatever the builder flags say; TYPE_BETWEEN
        // leaves them to showFirstDivider and showLastDivider.
        showFirstDivider = builder.showFirstDivider || builder.type == TYPE_AROUND;
        showLastDivider = builder.showLastDivider || builder.type == TYPE_AROUND;
        drawable = builder.drawable;
        // A colour of 0 leaves paint null, so the divider space stays clear unless a drawable is
        // set.
        if (builder.color != 0) {
            paint = new Paint();
            paint.setColor(builder.color);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint = null;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reset first, because RecyclerView reuses the Rect; headers, footers and detached views
        // then keep zero offsets.
        outRect.set(0, 0, 0, 0);
        int index = dataIndex(parent, view);
        if (index < 0) {
            return;
        }
        int count = dataCount(parent);
        int orientation = orientation(parent);
        // A grid pads every side of every data cell by half the size, so neighbouring cells end up
        // size apart.
        if (orientation == GRID) {
            int half = size / 2;
            outRect.set(half, half, half, half);
            return;
        }
        // Example with 3 data rows, size 10 and TYPE_BETWEEN: rows 0 and 1 get 10 after them and
        // row 2 gets 0. With showLastDivider, row 2 also gets 10.
        int before = index == 0 && showFirstDivider ? size : 0;
        int after = index < count - 1 || showLastDivider ? size : 0;
        if (orientation == HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn when there is neither paint nor drawable; the offsets alone leave blank
        // spacing.
        if (paint == null && drawable == null) {
            return;
        }
        int orientation = orientation(parent);
        // Grids get spacing only and never a painted divider.
        if (orientation == GRID) {
            return;
        }
        int count = dataCount(parent);
        // Only children attached now are visited, so dividers are drawn just for rows on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = dataIndex(parent, child);
            if (index < 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                // The divider spans the list's cross axis, inset by padding and then by margin at
                // both ends.
                int top = parent.getPaddingTop() + margin;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - margin;
                // Adding the child's margin and translation keeps the divider attached to the row
                // while it is animated.
                int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                if (index < count - 1 || showLastDivider) {
                    draw(canvas, right, top, right + size, bottom);
                }
                // This check reuses the index == 0 test from getItemOffsets, so the painted
                // divider falls inside the space reserved there before the first row.
                if (index == 0 && showFirstDivider) {
                    int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
                    draw(canvas, left - size, top, left, bottom);
                }
            } else {
                int left = parent.getPaddingLeft() + margin;
                int right = parent.getWidth() - parent.getPaddingRight() - margin;
                int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                if (index < count - 1 || showLastDivider) {
                    draw(canvas, left, bottom, right, bottom + size);
                }
                if (index == 0 && showFirstDivider) {
                    int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                    draw(canvas, left, top - size, right, top);
                }
            }
        }
    }

    private void draw(Canvas canvas, int left, int top, int right, int bottom) {
        // When both a drawable and a colour are set, the drawable is used.
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        } else {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * The view's index among the data rows, or -1 for a header, a footer or a detached view.
     */
    private int dataIndex(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        // Example with headerCount 1, footerCount 1 and 5 adapter items: dataCount is 3, position
        // 0 gives -1, positions 1 to 3 give 0 to 2, and position 4 gives 3, which is out of range
        // and becomes -1.
        int index = position - headerCount;
        return index >= 0 && index < dataCount(parent) ? index : -1;
    }

    private int dataCount(RecyclerView parent) {
        // A provider, when set, replaces the adapter count and ignores headerCount and
        // footerCount.
        if (itemCountProvider != null) {
            return itemCountProvider.getItemCount();
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int total = adapter == null ? 0 : adapter.getItemCount();
        // Clamped so a list shorter than its headers and footers counts as empty instead of
        // negative.
        return Math.max(total - headerCount - footerCount, 0);
    }

    private int orientation(RecyclerView parent) {
        // The builder default of -1 means the orientation follows the layout manager.
        if (orientation >= 0) {
            return orientation;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Grid managers are tested before LinearLayoutManager because GridLayoutManager extends
        // it. A missing or other manager falls back to VERTICAL.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            return GRID;
        }
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation();
        }
        return VERTICAL;
    }

    public static class Builder {
        private final Context context;
        private int size;
        private int margin;
        /**
         * -1 stands for unset; any value of 0 or more is used as given.
         */
        private int orientation = -1;
        private int type = TYPE_BETWEEN;
        private int headerCount;
        private int footerCount;
        private ItemCountProvider itemCountProvider;
        private boolean showFirstDivider;
        private boolean showLastDivider;
        private int color;
        private Drawable drawable;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Thickness of the divider or space, in pixels.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorRes(int colorRes) {
            // The resource is resolved at once with the builder's context, so the colour is fixed
            // when the decoration is built.
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder drawable(int drawableRes) {
            // The drawable is loaded when this is called, not when the decoration draws.
            this.drawable = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /**
         * Inset of the drawn divider from both ends, in pixels.
         */
        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder headerCount(int headerCount) {
            this.headerCount = headerCount;
            return this;
        }

        public Builder footerCount(int footerCount) {
            this.footerCount = footerCount;
            return this;
        }

        public Builder itemCount(ItemCountProvider itemCountProvider) {
            this.itemCountProvider = itemCountProvider;
            return this;
        }

        public Builder showFirstDivider(boolean show) {
            this.showFirstDivider = show;
            return this;
        }

        public Builder showLastDivider(boolean show) {
            this.showLastDivider = show;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
