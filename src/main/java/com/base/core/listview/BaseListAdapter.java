/*
 * An abstract BaseAdapter holding a list of items. getView creates or reuses an item view, keeps a
 * ListViewHolder in the view's tag, and hands it to the subclass's bindItem. Subclasses supply the
 * item view either by overriding createItemView or through getLayoutId. notifyDataSetChanged also
 * reports the new count to an optional listener.
 */
package com.base.core.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;
    protected OnItemChildClickListener itemChildClickListener;
    private OnDataCountChangedListener dataChangedListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position);
    }

    public BaseListAdapter(Context context, List<T> data) {
        // A null list becomes an empty ArrayList. A non-null list is kept by reference, so later
        // changes by the caller show up after notifyDataSetChanged.
        this.data = data == null ? new ArrayList<T>() : data;
        this.context = context;
    }

    public interface OnDataCountChangedListener {
        void onDataCountChanged(int count);
    }

    public void setData(List<T> newData) {
        // Replacing the list notifies right away, which also fires the count listener.
        data = newData == null ? new ArrayList<T>() : newData;
        notifyDataSetChanged();
    }


    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnDataCountChangedListener(OnDataCountChangedListener listener) {
        dataChangedListener = listener;
    }

    /**
     * 获取内容数量
     */
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 获取内容
     */
    @Override
    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items move.
        return position;
    }


    /**
     * 获取ListView内容的View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListViewHolder vh = null;
        if (convertView == null) {
            //首先检查是否使用自定义视图
            convertView = createItemView(context, position);
            // createItemView returns null by default. A subclass that overrides neither method
            // falls through to inflating layout id 0.
            if (convertView != null) {
                //利用自定义视图创建ViewHolder
                vh = ListViewHolder.of(context, convertView);
            } else {
                //利用Layout资源创建ViewHolder
                vh = ListViewHolder.inflate(context, parent, getLayoutId(position));
            }

            // The holder's view is the one returned. The tag lets the reuse branch recover the
            // holder without further lookups.
            convertView = vh.itemView;
            convertView.setTag(vh);
        } else {
            // A recycled view always came from this adapter and carries a ListViewHolder tag.
            vh = (ListViewHolder) convertView.getTag();
        }

        //绑定数据
        bindItem(vh, getItem(position), position);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is read after super notifies observers, so it reflects the current data.
        super.notifyDataSetChanged();
        if (dataChangedListener != null) {
            dataChangedListener.onDataCountChanged(this.getCount());
        }
    }

    protected int getLayoutId(int position) {
        return 0;
    }

    /**
     * 具体绑定数据
     */
    abstract protected void bindItem(ListViewHolder holder, T item, int position);

    /**
     * 获取ListView项视图
     */
    protected View createItemView(Context ctx, int position) {
        return null;
    }
}
