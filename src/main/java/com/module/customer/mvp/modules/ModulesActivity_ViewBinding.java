/*
 * Binds the activity's banner and both lists to views in the source layout and sends clicks on the
 * two buttons to the activity's onClick. The constructor does all of the binding. unbind undoes it
 * by nulling the activity's fields and removing the button listeners. A second unbind throws.
 */
package com.module.customer.mvp.modules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;
import com.youth.banner.Banner;

public class ModulesActivity_ViewBinding implements Unbinder {
    private ModulesActivity target;

    /**
     * The button views are kept only so that unbind can remove their listeners.
     */
    private View appointmentButton;
    private View callButlerButton;

    public ModulesActivity_ViewBinding(final ModulesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.topModuleView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'topModuleView'", RecyclerView.class);
        target.subModuleView = Utils.findRequiredViewAsType(source, R.id.rv_sub_module, "field 'subModuleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_appointment, "method 'onClick'");
        appointmentButton = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a rapid double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call_butler, "method 'onClick'");
        callButlerButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModulesActivity target = this.target;
        // A null target marks bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.topModuleView = null;
        target.subModuleView = null;

        appointmentButton.setOnClickListener(null);
        appointmentButton = null;
        callButlerButton.setOnClickListener(null);
        callButlerButton = null;
    }
}
