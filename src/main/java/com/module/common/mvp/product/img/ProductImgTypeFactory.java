/*
 * Supplies the image type for injection by reading the activity's intent on every get call. The
 * chain runs get, getType, the provider overload, then the activity overload, which delegates to
 * ProductImgArgs; the boxed result is never null and is -1 when the extra is absent.
 */
package com.module.common.mvp.product.img;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductImgTypeFactory implements Factory<Integer> {
  private final Provider<ProductImgActivity> activityProvider;

  @Override
  public Integer get() {
    return getType();
  }

  public ProductImgTypeFactory(Provider<ProductImgActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public Integer getType() {
    return getType(activityProvider);
  }

  public static Integer getType(Provider<ProductImgActivity> activityProvider) {
    return getType(activityProvider.get());
  }

  public static ProductImgTypeFactory create(Provider<ProductImgActivity> activityProvider) {
    return new ProductImgTypeFactory(activityProvider);
  }

  public static int getType(ProductImgActivity target) {
    return ProductImgArgs.getType(target);
  }
}
