// Stand-in for the sidebar module (com.view.sidebar, a local module of the app, not served): SidebarAdapter, written
// from its subclass (it builds and binds the rows itself and reads the entries from items).
package com.view.sidebar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SidebarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The entries in list order. */
    protected final List<SidebarInfo> items;

    public SidebarAdapter(List<? extends SidebarInfo> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
