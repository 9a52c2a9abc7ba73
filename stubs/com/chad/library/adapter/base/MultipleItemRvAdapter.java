// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served): an adapter whose rows
// are drawn by item providers chosen per item by getViewType, written from its subclasses. Subclasses register
// their providers in registerItemProvider, which finishInitialize runs.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * Registers the item providers; call it once, after the constructor.
     */
    public void finishInitialize() {
        registerItemProvider();
        notifyDataSetChanged();
    }

    /**
     * The view type of this item: the viewType() of the provider that draws it.
     */
    protected abstract int getViewType(T t);

    /**
     * Registers each provider with mProviderDelegate.registerProvider.
     */
    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = provider(viewType);
        return createBaseViewHolder(parent, provider.layout());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) {
            return;
        }
        int dataPosition = position - getHeaderLayoutCount();
        BaseItemProvider provider = provider(type);
        provider.mContext = holder.itemView.getContext();
        provider.mData = mData;
        provider.convert(holder, mData.get(dataPosition), dataPosition);
    }

    @Override
    protected void convert(V helper, T item) {
        // Rows are bound by their providers (see onBindViewHolder).
    }

    private BaseItemProvider provider(int viewType) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(viewType);
        if (provider == null) {
            throw new IllegalStateException("no item provider registered for view type " + viewType
                    + " (was finishInitialize called?)");
        }
        return provider;
    }
}
