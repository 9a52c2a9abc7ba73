/*
 * Supplies the product id for injection by reading the activity's intent on every get call. The
 * chain runs get, getId, the provider overload, then the activity overload, which delegates to
 * ProductImgArgs. The primitive is then boxed, so the result is never null and is -1 when the
 * extra is missing.
 */
package com.module.common.mvp.product.img;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductImgIdFactory implements Factory<Long> {
  private final Provider<ProductImgActivity> activityProvider;

  @Override
  public Long get() {
    return getId();
  }

  public ProductImgIdFactory(Provider<ProductImgActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Long getId() {
    return getId(activityProvider);
  }

  public static Long getId(Provider<ProductImgActivity> activityProvider) {
    return getId(activityProvider.get());
  }

  public static ProductImgIdFactory create(Provider<ProductImgActivity> activityProvider) {
    return new ProductImgIdFactory(activityProvider);
  }

  public static long getId(ProductImgActivity target) {
    return ProductImgArgs.getId(target);
  }
}
