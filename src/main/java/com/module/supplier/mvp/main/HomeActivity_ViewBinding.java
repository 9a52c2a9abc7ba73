/*
 * Binds HomeActivity's annotated fields: the constructor finds each view in source and assigns it
 * to the activity, then wires nav_msg to onClick through a debouncing listener. unbind reverses
 * all of this.
 */
package com.module.supplier.mvp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.module.supplier.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View msgView;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws, naming the field, if the id is missing or
        // the view is of another type.
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.msgCount = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msgCount'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.moduleListView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'moduleListView'",
            RecyclerView.class);
        target.subModuleView = Utils.findRequiredViewAsType(source, R.id.rv_sub_module, "field 'subModuleView'",
            RecyclerView.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", NavigationView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.nav_msg, "method 'onClick'");
        msgView = view;
        // DebouncingOnClickListener drops a click that follows too closely after the previous one
        // before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawer = null;
        target.msgCount = null;
        target.headImg = null;
        target.moduleListView = null;
        target.subModuleView = null;
        target.navigation = null;

        // Clearing the listener stops the view from referencing the activity through the anonymous
        // class.
        msgView.setOnClickListener(null);
        msgView = null;
    }
}
