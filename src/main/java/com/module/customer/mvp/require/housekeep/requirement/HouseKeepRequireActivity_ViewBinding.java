/*
 * Connects the require screen's grid and next button to the activity. The grid fills menuView and
 * forwards its item clicks to onItemClick, and clicks on the button call gotoPublish. unbind
 * clears the field and both listeners.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class HouseKeepRequireActivity_ViewBinding implements Unbinder {
  private HouseKeepRequireActivity target;

  private View viewGvMenu;

  private View viewBtnNext;

  public HouseKeepRequireActivity_ViewBinding(final HouseKeepRequireActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gv_menu, "field 'menuView' and method 'onItemClick'");
    target.menuView = Utils.castView(view, R.id.gv_menu, "field 'menuView'", GridView.class);
    viewGvMenu = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.onItemClick(parent, view, position, id);
      }
    });
    // The button is looked up only for its click and goes into no field; the view is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'gotoPublish'");
    viewBtnNext = view;
    // The debouncing listener stops quick repeated taps from each calling gotoPublish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoPublish();
      }
    });
  }

  @Override
  public void unbind() {
    HouseKeepRequireActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuView = null;

    ((AdapterView<?>) viewGvMenu).setOnItemClickListener(null);
    viewGvMenu = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
