/*
 * Supplies the list of default string values that PublishActivity's intent holds under
 * "bundle_data2". Every request passes through get, provideSelected and
 * provideSelectedFromProvider to the static provideSelectedFromActivity. Along the way the
 * activity is fetched from its provider and the extra is read again each time.
 */
package com.module.customer.mvp.require.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PublishSelectedFactory implements Factory<ArrayList<String>> {
  private final javax.inject.Provider<PublishActivity> activityProvider;

  @Override
  public ArrayList<String> get() {
    return provideSelected();
  }

  public PublishSelectedFactory(javax.inject.Provider<PublishActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public ArrayList<String> provideSelected() {
    return provideSelectedFromProvider(activityProvider);
  }

  public static ArrayList<String> provideSelectedFromProvider(
      javax.inject.Provider<PublishActivity> activityProvider) {
    return provideSelectedFromActivity(activityProvider.get());
  }

  public static PublishSelectedFactory create(
      javax.inject.Provider<PublishActivity> activityProvider) {
      return new PublishSelectedFactory(activityProvider);
  }

  public static ArrayList<String> provideSelectedFromActivity(
      PublishActivity instance) {
    // A missing extra makes getDefaultValues return null, and checkNotNull then throws a
    // NullPointerException with this message, so injection stops rather than passing null on.
    return Preconditions.checkNotNull(PublishIntentExtras.getDefaultValues(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
