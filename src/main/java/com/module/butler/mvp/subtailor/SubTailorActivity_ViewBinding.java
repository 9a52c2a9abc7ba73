/*
 * Connects SubTailorActivity's list field to the sub_tailor_list view of the given source when
 * constructed, and clears that field again on unbind.
 */
package com.module.butler.mvp.subtailor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

public class SubTailorActivity_ViewBinding implements Unbinder {
    private SubTailorActivity target;

    public SubTailorActivity_ViewBinding(SubTailorActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
        target.subTailorListView = Utils.findRequiredViewAsType(source, R.id.sub_tailor_list, "field 'subTailorListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubTailorActivity target = this.target;
        // A second unbind throws, because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subTailorListView = null;
    }
}
