/*
 * Binds HomeActivity's annotated view fields and its nav_msg click handler to views found under a
 * source view, and clears them again on unbind. Each lookup throws an exception naming the field
 * if the view is missing or has the wrong type. Unbinding is allowed only once. The nav_msg view
 * is kept here so its listener can be removed later.
 */
package com.module.customer.mvp.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.module.customer.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private HomeActivity target;

    private View navMsgView;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.msgCount = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msgCount'", TextView.class);
        target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout, "field 'headImgLayout'", FrameLayout.class);
        target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space, "field 'headSpace'", Space.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.moduleListView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'moduleListView'", RecyclerView.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", NavigationView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.nav_msg, "method 'onClick'");
        navMsgView = view;
        // The debouncing listener drops clicks that closely follow one another before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawer = null;
        target.msgCount = null;
        target.headImgLayout = null;
        target.headSpace = null;
        target.headImg = null;
        target.moduleListView = null;
        target.navigation = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        navMsgView.setOnClickListener(null);
        navMsgView = null;
    }
}
