/*
 * Binds the fragment's RecyclerView field from the inflated view and clears it again on unbind.
 */
package com.module.butler.mvp.order.create.type.module;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

public class ModuleChoiceFragment_ViewBinding implements Unbinder {
    private ModuleChoiceFragment target;

    public ModuleChoiceFragment_ViewBinding(ModuleChoiceFragment target, View source) {
        this.target = target;

        // Fails with this description if the id is missing or the view is not a RecyclerView.
        target.subModuleView = Utils.findRequiredViewAsType(source, R.id.rv_sub_module, "field 'subModuleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ModuleChoiceFragment target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subModuleView = null;
    }
}
