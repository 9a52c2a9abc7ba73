/*
 * Supplies the target id from the activity's "id" intent extra. provideId wraps the lookup in
 * checkNotNull, so if the activity is started without that extra, building the model fails with a
 * NullPointerException instead of storing a null id.
 */
package com.module.supplier.mvp.employee.servant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServantChoiceIdFactory implements Factory<String> {
  private final Provider<ServantChoiceActivity> activityProvider;

  public ServantChoiceIdFactory(Provider<ServantChoiceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return get(activityProvider);
  }

  public static String get(Provider<ServantChoiceActivity> activityProvider) {
    return provideId(activityProvider.get());
  }

  public static ServantChoiceIdFactory create(Provider<ServantChoiceActivity> activityProvider) {
    return new ServantChoiceIdFactory(activityProvider);
  }

  public static String provideId(ServantChoiceActivity activity) {
    return Preconditions.checkNotNull(ServantChoiceModule.provideId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
