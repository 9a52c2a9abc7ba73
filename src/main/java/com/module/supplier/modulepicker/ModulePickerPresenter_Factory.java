/*
 * Dagger factory for ModulePickerPresenter. Each get creates a new instance and fills supplierApi
 * and ioScheduler through the members injector, taking a fresh value from each provider.
 * createEmpty leaves both fields null, so such an instance needs injecting before show is called.
 */
package com.module.supplier.modulepicker;

import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ModulePickerPresenter_Factory implements dagger.internal.Factory<ModulePickerPresenter> {
  private Provider<SupplierApi> supplierApiProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public ModulePickerPresenter_Factory(Provider<SupplierApi> supplierApiProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.supplierApiProvider = supplierApiProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public ModulePickerPresenter get() {
    // Nothing is cached, so each get returns a separate presenter with its own picker and lists.
    return createInstance();
  }

  public ModulePickerPresenter createInstance() {
    return newInstance(supplierApiProvider, taskExecutorProvider);
  }

  public static ModulePickerPresenter newInstance(Provider<SupplierApi> supplierApiProvider, Provider<TaskExecutor> taskExecutorProvider) {
    ModulePickerPresenter instance = new ModulePickerPresenter();
    ModulePickerPresenter_MembersInjector.injectSupplierApi(instance, supplierApiProvider.get());
    ModulePickerPresenter_MembersInjector.injectIoScheduler(instance, taskExecutorProvider.get());
    return instance;
  }

  public static ModulePickerPresenter createEmpty() {
    return new ModulePickerPresenter();
  }
}
