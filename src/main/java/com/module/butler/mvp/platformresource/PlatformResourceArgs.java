/*
 * Reads the platform resource screen's intent extras: the int "id", which defaults to 0 when
 * absent, and the "bundle_data" string, which is null when absent.
 */
package com.module.butler.mvp.platformresource;

public abstract class PlatformResourceArgs {
  static int readId(PlatformResourceActivity activity) {
    return activity.getIntent().getIntExtra("id", 0);
  }

  static String readExtraData(PlatformResourceActivity activity) {
    return activity.getIntent().getStringExtra("bundle_data");
  }

}
