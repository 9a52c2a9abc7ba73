/*
 * Supplies the target id from the activity's "id" intent extra. provideId wraps the lookup in
 * checkNotNull, so if the activity is started without that extra, building the model fails with a
 * NullPointerException instead of storing a null id.
 */
package com.module.supplier.mvp.employee.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductChoiceIdFactory implements Factory<String> {
  private final Provider<ProductChoiceActivity> activityProvider;

  public ProductChoiceIdFactory(Provider<ProductChoiceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return get(activityProvider);
  }

  public static String get(Provider<ProductChoiceActivity> activityProvider) {
    return provideId(activityProvider.get());
  }

  public static ProductChoiceIdFactory create(Provider<ProductChoiceActivity> activityProvider) {
    return new ProductChoiceIdFactory(activityProvider);
  }

  public static String provideId(ProductChoiceActivity activity) {
    return Preconditions.checkNotNull(ProductChoiceModule.provideId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
