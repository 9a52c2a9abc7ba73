/*
 * Connects HomeActivity's annotated fields to views in a layout tree and routes clicks on the
 * message entry to its onClick. The constructor finds each required view by id and assigns it to
 * the activity. unbind reverses this, nulling every field and removing the click listener so the
 * activity no longer holds the views.
 */
package com.module.butler.mvp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.module.butler.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View navMsgView;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.msgCount = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msgCount'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.moduleListView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'moduleListView'", RecyclerView.class);
    target.subModuleView = Utils.findRequiredViewAsType(source, R.id.rv_sub_module, "field 'subModuleView'", RecyclerView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", NavigationView.class);
    target.textOffline = Utils.findRequiredViewAsType(source, R.id.text_offline, "field 'textOffline'", TextView.class);
    target.textOnline = Utils.findRequiredViewAsType(source, R.id.text_online, "field 'textOnline'", TextView.class);
    View view;
    // Only nav_msg is wired here; the header views and the online toggles get their listeners in
    // HomeActivity.initViews. Clicks reach onClick through doClick.
    view = Utils.findRequiredView(source, R.id.nav_msg, "method 'onClick'");
    navMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.drawer = null;
    target.msgCount = null;
    target.headImg = null;
    target.moduleListView = null;
    target.subModuleView = null;
    target.navigation = null;
    target.textOffline = null;
    target.textOnline = null;

    navMsgView.setOnClickListener(null);
    navMsgView = null;
  }
}
