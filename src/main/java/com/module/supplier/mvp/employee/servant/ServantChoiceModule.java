/*
 * Reads the "id" string extra from the activity's intent; the result is null when the extra is
 * absent.
 */
package com.module.supplier.mvp.employee.servant;

public abstract class ServantChoiceModule {
  static String provideId(ServantChoiceActivity activity) {
    return activity.getIntent().getStringExtra("id");
  }
}
