/*
 * Supplies the HouseKeepMenuBean the requirement model needs, read from the launching intent of
 * the activity that the provider returns. provideMenuBean passes that value through checkNotNull.
 * Opening the screen without a bean under "bundle_data" therefore throws a NullPointerException as
 * soon as the bean is requested, rather than handing out null.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.module.butler.bean.HouseKeepMenuBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseKeepRequireDataFactory implements Factory<HouseKeepMenuBean> {
  private final Provider<HouseKeepRequireActivity> activityProvider;

  public HouseKeepRequireDataFactory(Provider<HouseKeepRequireActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HouseKeepMenuBean get() {
    return provideInstance(activityProvider);
  }

  public static HouseKeepMenuBean provideInstance(Provider<HouseKeepRequireActivity> activityProvider) {
    return provideMenuBean(activityProvider.get());
  }

  public static HouseKeepRequireDataFactory create(Provider<HouseKeepRequireActivity> activityProvider) {
    return new HouseKeepRequireDataFactory(activityProvider);
  }

  public static HouseKeepMenuBean provideMenuBean(HouseKeepRequireActivity activity) {
    return Preconditions.checkNotNull(HouseKeepRequireArgs.readMenuBean(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
