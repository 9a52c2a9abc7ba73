/*
 * Fills the activity's list and empty-layout fields from the inflated view tree and nulls them
 * again on unbind.
 */
package com.module.common.mvp.product.img;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.common.R;

public class ProductImgActivity_ViewBinding implements Unbinder {
  private ProductImgActivity target;

  public ProductImgActivity_ViewBinding(ProductImgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProductImgActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvImg = null;
    target.emptyLayout = null;
  }
}
