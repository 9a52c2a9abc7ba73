/*
 * Reads the module item stored under "bundle_data" in the activity's launching intent, giving null
 * when the extra is absent.
 */
package com.module.customer.mvp.service.list;

import com.module.customer.bean.ModuleItemBean;

public abstract class ServiceIntentHelper {

  static ModuleItemBean getModuleItemFromIntent(ServiceActivity activity) {
    return activity.getIntent().getParcelableExtra("bundle_data");
  }
}
