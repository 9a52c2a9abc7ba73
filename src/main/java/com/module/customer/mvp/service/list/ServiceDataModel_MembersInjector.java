/*
 * Sets the package-visible moduleItem field on a ServiceDataModel; its factory calls this after
 * construction.
 */
package com.module.customer.mvp.service.list;

import com.module.customer.bean.ModuleItemBean;

public final class ServiceDataModel_MembersInjector {

  public static void injectModuleItem(ServiceDataModel instance,
      ModuleItemBean moduleItem) {
      instance.moduleItem = moduleItem;
    }
  }
