/*
 * Reads the form's input object from the activity intent's "bundle_data" extra.
 */
package com.module.supplier.mvp.product.add.discount;

import java.io.Serializable;

public abstract class DiscountAddExtras {
  static Serializable readBundleData(DiscountAddActivity activity) {
    return activity.getIntent().getSerializableExtra("bundle_data");
  }
}
