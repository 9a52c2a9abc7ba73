/*
 * Supplies the HouseKeepMenuBean that the menu screen put into the launch intent, so the require
 * model can receive it. get, getBean and provideBean all end in provideBeanFromActivity, which
 * reads the bean from whatever activity the provider returns.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.module.customer.bean.HouseKeepMenuBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseKeepRequireBeanFactory implements Factory<HouseKeepMenuBean> {
  private final Provider<HouseKeepRequireActivity> activityProvider;

  public HouseKeepRequireBeanFactory(Provider<HouseKeepRequireActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HouseKeepMenuBean get() {
    return getBean();
  }
  
  public HouseKeepMenuBean getBean() {
    return provideBean(activityProvider);
  }

  public static HouseKeepMenuBean provideBean(Provider<HouseKeepRequireActivity> activityProvider) {
    return provideBeanFromActivity(activityProvider.get());
  }

  public static HouseKeepRequireBeanFactory create(Provider<HouseKeepRequireActivity> activityProvider) {
    return new HouseKeepRequireBeanFactory(activityProvider);
  }

  public static HouseKeepMenuBean provideBeanFromActivity(HouseKeepRequireActivity activity) {
    // If the intent has no bean under "bundle_data", checkNotNull throws a NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(HouseKeepRequireIntentUtil.getBundleBean(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
