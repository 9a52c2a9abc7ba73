/*
 * Sets ServiceAppointModel's package-private module field; ServiceAppointModelFactory calls it
 * once per model.
 */
package com.module.customer.mvp.require.service;

import com.module.customer.bean.ModuleItemBean;

public final class ServiceAppointModelInjector {
  public static void setModule(ServiceAppointModel instance, ModuleItemBean module) {
    instance.module = module;
  }
}
