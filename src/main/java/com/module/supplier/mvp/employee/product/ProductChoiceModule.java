/*
 * Reads the two launch extras from the activity's intent: "bundle_data" as an int that is 0 when
 * absent, and "id" as a string that is null when absent.
 */
package com.module.supplier.mvp.employee.product;

public abstract class ProductChoiceModule {
  static int provideBundleData(ProductChoiceActivity activity) {
    return activity.getIntent().getIntExtra("bundle_data", 0);
  }

  static String provideId(ProductChoiceActivity activity) {
    return activity.getIntent().getStringExtra("id");
  }
}
