/*
 * Supplies the int that the model passes as the first argument of listEmployeeProduct, which
 * ProductChoiceModule reads from the activity's intent. Each get() asks the provider for the
 * activity and reads the extra again. The static get and provideBundleData methods let callers
 * obtain the value without creating a factory.
 */
package com.module.supplier.mvp.employee.product;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductChoiceBundleDataFactory implements Factory<Integer> {
  private final Provider<ProductChoiceActivity> activityProvider;

  public ProductChoiceBundleDataFactory(Provider<ProductChoiceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return get(activityProvider);
  }

  public static Integer get(Provider<ProductChoiceActivity> activityProvider) {
    return provideBundleData(activityProvider.get());
  }

  public static ProductChoiceBundleDataFactory create(Provider<ProductChoiceActivity> activityProvider) {
    return new ProductChoiceBundleDataFactory(activityProvider);
  }

  public static int provideBundleData(ProductChoiceActivity activity) {
    return ProductChoiceModule.provideBundleData(activity);
  }
}
