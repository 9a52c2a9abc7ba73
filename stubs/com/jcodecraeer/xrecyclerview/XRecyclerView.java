// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served; the app used a modified copy), written from
// its callers. A RecyclerView with pull-to-refresh and load-more: the adapter set on it is wrapped with a refresh
// header row in front (always present, so it counts as one extra header row for the adapter, and of zero height
// unless refreshing) and a load-more footer row at the end. getAdapter() returns the adapter that was set, and
// its change notifications reach the list unchanged, so they count the header row.
// The copy's own members: refresh() (shows the header and asks the listener to refresh), loadComplete(boolean)
// (ends the refresh or the load-more), getItemCount() (the rows of the adapter that was set).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = -0x7ff00001;
    private static final int TYPE_LOAD_MORE_FOOTER = -0x7ff00002;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private LoadingListener loadingListener;
    private WrapAdapter wrapAdapter;

    private StateView refreshHeader;
    private StateView loadMoreFooter;
    private float lastY = -1;
    private int pullDistance;
    private final int refreshDistance;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The refresh threshold is a fixed 60 dp here, while the library compares the pulled
        // height with the refresh header's own measured height.
        refreshDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
        if (!enabled && refreshing) {
            refreshComplete();
        }
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled && loadingMore) {
            loadMoreComplete();
        }
    }

    /**
     * Shows the refresh header and asks the listener to refresh (when pull-to-refresh is on).
     */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshing = true;
            updateStateViews();
            loadingListener.onRefresh();
        }
    }

    /**
     * The refresh has ended: hides the refresh header.
     */
    public void refreshComplete() {
        refreshing = false;
        pullDistance = 0;
        updateStateViews();
    }

    /**
     * The next page has been loaded: hides the load-more footer.
     */
    public void loadMoreComplete() {
        loadingMore = false;
        updateStateViews();
    }

    /**
     * Ends the refresh when refresh is true, otherwise the load-more.
     */
    public void loadComplete(boolean refresh) {
        if (refresh) {
            refreshComplete();
        } else {
            loadMoreComplete();
        }
    }

    /**
     * The number of rows of the adapter that was set (0 without one).
     */
    public int getItemCount() {
        return wrapAdapter == null ? 0 : wrapAdapter.adapter.getItemCount();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Nullable
    @Override
    public Adapter getAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.adapter;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || loadingMore
                || refreshing || wrapAdapter == null || wrapAdapter.adapter.getItemCount() == 0) {
            return;
        }
        int last = lastVisiblePosition();
        // The last data row or the footer is on screen.
        if (last >= wrapAdapter.getItemCount() - 2) {
            loadingMore = true;
            updateStateViews();
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || loadingListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (isAtTop() && (dy > 0 || pullDistance > 0)) {
                    // The header follows half of the finger's travel.
                    pullDistance = Math.max(0, pullDistance + (int) (dy / 2));
                    updateStateViews();
                    if (pullDistance > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullDistance > 0) {
                    boolean pulledFarEnough = pullDistance >= refreshDistance;
                    pullDistance = 0;
                    if (pulledFarEnough && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        refresh();
                    } else {
                        updateStateViews();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private boolean isAtTop() {
        return refreshHeader != null && refreshHeader.getParent() != null
                && refreshHeader.getTop() >= getPaddingTop();
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : last) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }

    private void updateStateViews() {
        if (refreshHeader != null) {
            refreshHeader.show(refreshing || pullDistance > 0, refreshing ? ViewGroup.LayoutParams.WRAP_CONTENT : pullDistance);
        }
        if (loadMoreFooter != null) {
            loadMoreFooter.show(loadingMore, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The refresh header and the load-more footer: a progress indicator, zero height when hidden.
     */
    private static class StateView extends FrameLayout {
        private final ProgressBar progress;

        StateView(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each of the header and footer here holds only an indeterminate progress indicator,
            // so none of the library's arrow, status text or last-refresh time is shown while
            // pulling or loading.
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            addView(progress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            progress.setVisibility(GONE);
        }

        void show(boolean visible, int height) {
            progress.setVisibility(visible ? VISIBLE : GONE);
            ViewGroup.LayoutParams lp = getLayoutParams();
            int newHeight = visible ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            if (lp != null && lp.height != newHeight) {
                lp.height = newHeight;
                setLayoutParams(lp);
            }
        }
    }

    private static class StateHolder extends ViewHolder {
        StateHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    /**
     * Puts the refresh header in front of the adapter and the load-more footer behind it.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter<ViewHolder> adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        private boolean isHeader(int position) {
            return position == 0;
        }

        private boolean isFooter(int position) {
            return position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (isHeader(position) || isFooter(position)) {
                return NO_ID;
            }
            return adapter.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                refreshHeader = new StateView(parent.getContext());
                updateStateViews();
                return new StateHolder(refreshHeader);
            }
            if (viewType == TYPE_LOAD_MORE_FOOTER) {
                loadMoreFooter = new StateView(parent.getContext());
                updateStateViews();
                return new StateHolder(loadMoreFooter);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!isHeader(position) && !isFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isHeader(position) && !isFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (isHeader(position) || isFooter(position)) {
                            return grid.getSpanCount();
                        }
                        return previous.getSpanSize(position);
                    }
                });
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof StateHolder) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
                return;
            }
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof StateHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof StateHolder)) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            if (holder instanceof StateHolder) {
                return false;
            }
            return adapter.onFailedToRecycleView(holder);
        }
    }
}
