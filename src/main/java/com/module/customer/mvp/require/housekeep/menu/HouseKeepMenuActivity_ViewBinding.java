/*
 * Connects the grid view to the activity's menuView field and forwards the grid's item clicks to
 * the activity's onItemClick, and unbind undoes both.
 */
package com.module.customer.mvp.require.housekeep.menu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.customer.R;

public class HouseKeepMenuActivity_ViewBinding implements Unbinder {
  private HouseKeepMenuActivity target;

  private View viewGvMenu;

  public HouseKeepMenuActivity_ViewBinding(final HouseKeepMenuActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the layout has no gv_menu view; the view
    // is kept so unbind can clear its listener later.
    view = Utils.findRequiredView(source, R.id.gv_menu, "field 'menuView' and method 'onItemClick'");
    target.menuView = Utils.castView(view, R.id.gv_menu, "field 'menuView'", GridView.class);
    viewGvMenu = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.onItemClick(parent, view, position, id);
      }
    });
  }

  @Override
  public void unbind() {
    HouseKeepMenuActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuView = null;

    ((AdapterView<?>) viewGvMenu).setOnItemClickListener(null);
    viewGvMenu = null;
  }
}
