/*
 * Provides the ModuleItemBean that ServiceDataModel works on, read from the ServiceActivity's
 * intent. get, createModuleItem and the static provider method all end in provideModuleItem, which
 * looks the item up through ServiceIntentHelper. A missing extra makes checkNotNull throw a
 * NullPointerException with the given message instead of returning null.
 */
package com.module.customer.mvp.service.list;

import com.module.customer.bean.ModuleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleItemFactory implements Factory<ModuleItemBean> {
  private final Provider<ServiceActivity> activityProvider;

  @Override
  public ModuleItemBean get() {
    return createModuleItem();
  }

  public ServiceModuleItemFactory(Provider<ServiceActivity> activityProvider) {
      this.activityProvider = activityProvider;
    }

  public ModuleItemBean createModuleItem() {
    return provideModuleItemFromProvider(activityProvider);
  }

  public static ModuleItemBean provideModuleItemFromProvider(
      Provider<ServiceActivity> activityProvider) {
    return provideModuleItem(activityProvider.get());
  }

  public static ServiceModuleItemFactory create(
      Provider<ServiceActivity> activityProvider) {
    return new ServiceModuleItemFactory(activityProvider);
  }

  public static ModuleItemBean provideModuleItem(ServiceActivity activity) {
    return Preconditions.checkNotNull(
        ServiceIntentHelper.getModuleItemFromIntent(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
