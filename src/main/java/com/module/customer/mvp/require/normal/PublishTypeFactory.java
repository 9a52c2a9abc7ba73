/*
 * Supplies the form type as an Integer, taken from the int extra "bundle_data" on
 * PublishActivity's intent and 0 when absent. Calls flow get, provideType, provideTypeFromProvider
 * and provideTypeFromActivity; the last returns a primitive int that the others box.
 */
package com.module.customer.mvp.require.normal;

import dagger.internal.Factory;

public final class PublishTypeFactory implements Factory<Integer> {
  private final javax.inject.Provider<PublishActivity> activityProvider;

  @Override
  public Integer get() {
    return provideType();
  }

  public PublishTypeFactory(javax.inject.Provider<PublishActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Integer provideType() {
    return provideTypeFromProvider(activityProvider);
  }

  public static Integer provideTypeFromProvider(
      javax.inject.Provider<PublishActivity> activityProvider) {
    return provideTypeFromActivity(activityProvider.get());
  }

  public static PublishTypeFactory create(javax.inject.Provider<PublishActivity> activityProvider) {
   return new PublishTypeFactory(activityProvider);
  }

  public static int provideTypeFromActivity(PublishActivity instance) {
    return PublishIntentExtras.getType(instance);
  }
}
