/*
 * Binds contact rows (circular avatar, nickname, mobile) for a sidebar-indexed list and passes row
 * taps to one registered listener. The RecyclerView callbacks delegate to createHolder and
 * bindContact, which reads each CustomerBean from the inherited items list. checkMode and
 * selectedPosition are plain state set from outside. bindContact reads only checkMode, passing it
 * as the setGone flag of the check view, so a setCheckMode call shows up only on rows bound after
 * it.
 */
package com.module.butler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.butler.R;
import com.module.common.bean.CustomerBean;
import com.view.sidebar.SidebarAdapter;

import java.util.List;

public class ContactAdapter extends SidebarAdapter {

    private boolean checkMode;

    /**
     * Starts at -1 before any selection is set; this class only stores it for callers through the
     * getter and setter.
     */
    private int selectedPosition = -1;

    /**
     * Null until setListener is called; onItemClick checks for null, so taps before then are
     * dropped.
     */
    private ContactClickListener listener;

    public interface ContactClickListener {
        void onContactClick(ContactAdapter adapter, View view, int position);
    }

    public ContactAdapter(List sidebarInfos) {
        super(sidebarInfos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder always returns a BaseViewHolder.
        bindContact((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setListener(ContactClickListener listener) {
        this.listener = listener;
    }

    public boolean isCheckMode() {
        return checkMode;
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while passing parent
        // still lets the item XML's layout params apply.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.but_view_item_contact, parent, false));
    }

    public void bindContact(BaseViewHolder holder, int position) {
        // Assumes every entry in the inherited items list carries a CustomerBean payload.
        CustomerBean bean = items.get(position).getData();
        GlideUtils.with(holder.itemView.getContext())
                .load(bean.avatar)
                .transform(new CircleTransform())
                .placeholder(R.mipmap.but_default_portrait)
                .into((ImageView) holder.getView(R.id.portrait_icon));
        holder.setText(R.id.contact_name_text, bean.nickName).setText(R.id.contact_mobile_text, bean.mobile)
                .setGone(R.id.check_view, checkMode);
        // The lambda captures the position at bind time, and a new listener is set on every bind,
        // so a recycled view reports the row it currently shows.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onContactClick(ContactAdapter.this, view, position);
        }
    }
}
