/*
 * Writes the two @Inject fields of ModulePickerPresenter directly; it has to sit in the same
 * package because those fields are package-private.
 */
package com.module.supplier.modulepicker;

import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ModulePickerPresenter_MembersInjector {
  public static void injectSupplierApi(ModulePickerPresenter instance, SupplierApi supplierApi) {
    instance.supplierApi = supplierApi;
  }

  public static void injectIoScheduler(ModulePickerPresenter instance, TaskExecutor ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }
}
