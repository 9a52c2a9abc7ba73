package com.module.customer.mvp.require.service;

import com.module.customer.bean.ModuleItemBean;

// intent extras = {@code Intent#getXxxExtra} used in {@link ServiceAppointActivity}
public abstract class ServiceAppointIntentExtras {
  static ModuleItemBean getModule(ServiceAppointActivity target) {
    // Returns null when bundle_data is absent.
    return target.getIntent().getParcelableExtra("bundle_data");
  }
}
