/*
 * Writes the product id into a model's package-private field; the model factory calls this.
 */
package com.module.butler.mvp.notification.detail.discount;

public final class DiscountDetailModelInjector {

  public static void injectId(DiscountDetailModel instance, long id) {
    instance.id = id;
  }
}
