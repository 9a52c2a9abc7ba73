/*
 * Reads the id and type arguments from the activity's launch intent, returning -1 when an extra is
 * absent.
 */
package com.module.butler.mvp.notification.detail.service;

public abstract class ServiceDetailExtras {
  static long getIdExtra(ServiceDetailActivity activity) {
    return activity.getIntent().getLongExtra("id", -1L);
  }

  static int getTypeExtra(ServiceDetailActivity activity) {
    // The type is read from the "bundle_data" key rather than from a key of its own.
    return activity.getIntent().getIntExtra("bundle_data", -1);
  }
}
