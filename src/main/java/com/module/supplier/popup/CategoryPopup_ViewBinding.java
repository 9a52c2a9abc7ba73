/*
 * Binds the category list view of a CategoryPopup from its layout and clears it again on unbind.
 */
package com.module.supplier.popup;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class CategoryPopup_ViewBinding implements Unbinder {
  private CategoryPopup target;

  public CategoryPopup_ViewBinding(CategoryPopup target, View source) {
    this.target = target;

    // Fails with an exception when the layout has no ListView with this id.
    target.categoryListView = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'categoryListView'", ListView.class);
  }

  @Override
  public void unbind() {
    CategoryPopup target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryListView = null;
  }
}
