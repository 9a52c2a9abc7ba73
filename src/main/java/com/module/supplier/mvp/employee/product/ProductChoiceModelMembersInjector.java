/*
 * Sets the model's two package-visible injected fields directly; ProductChoiceModelFactory calls
 * both of them after it constructs the model.
 */
package com.module.supplier.mvp.employee.product;

public final class ProductChoiceModelMembersInjector {
  public static void injectBundleData(ProductChoiceModelImpl instance, int bundleData) {
    instance.bundleData = bundleData;
  }

  public static void injectTargetId(ProductChoiceModelImpl instance, String targetId) {
    instance.targetId = targetId;
  }
}
