/*
 * Wraps one list-item view and caches its child views by id. Setters look up a child through
 * getView and return the holder for chaining, e.g. holder.setText(...).setVisible(...).
 */
package com.base.core.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ListViewHolder {
    /**
     * 存放列表项控件对象的集合
     */
    private SparseArray<View> views;
    /**
     * 需要重复使用的视图对象
     */
    public View itemView;
    private Context context;

    public ListViewHolder(Context context, View view) {
        this.context = context;
        this.itemView = view;
        views = new SparseArray<View>();
    }

    /**
     * 创建一个<code>ListViewHolder</code>对象
     */
    public static ListViewHolder of(Context context, View view) {
        return new ListViewHolder(context, view);
    }

    /**
     * 通过资源Layout创建一个<code>ListViewHolder</code>对象
     */
    public static ListViewHolder inflate(Context context,
                                          ViewGroup group,
                                          int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, group, false);
        return new ListViewHolder(context, view);
    }

    /**
     * 获取列表项视图中的控件，并缓存
     *
     * @param viewId 控件的ID
     * @return 具体的控件对象
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The first lookup for an id walks the view tree and later ones hit the cache. A missing
        // child stays null, and setters then throw.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. Assigning to the wrong View type throws ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    /**
     * 将View ID 填充TextView
     *
     * @param viewId 列表项中的控件ID
     * @param text   将要填充的TextView内容
     * @return 本身对象
     */
    public ListViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 改变控件背景色
     */
    public ListViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置控件可见性
     */
    public ListViewHolder setVisibility(int viewId, int visibility) {
        // Any value other than the three visibility constants is ignored, and the view is left
        // unchanged.
        if (visibility == View.INVISIBLE || visibility == View.GONE || visibility == View.VISIBLE) {
            View view = getView(viewId);
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * 设置控件是否可见
     */
    public ListViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false maps to GONE, so the view takes no layout space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 给控件设置tag
     */
    public ListViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        // This sets the child's tag. The holder itself lives in the tag of itemView.
        view.setTag(tag);
        return this;
    }

    /**
     * 对控件进行单击事件的绑定
     */
    public ListViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        // Recycled views keep their old listener until it is set again, so bindItem should set it
        // for every position.
        view.setOnClickListener(listener);
        return this;
    }
}
