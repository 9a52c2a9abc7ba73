// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served): one row kind of a
// MultipleItemRvAdapter (its view type, layout and binding), written from its subclasses. mContext and mData are
// the adapter's, set before each convert.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    /**
     * @param position the data position of the row
     */
    public abstract void convert(V helper, T data, int position);
}
