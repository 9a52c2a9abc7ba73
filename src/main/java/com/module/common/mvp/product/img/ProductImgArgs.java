/*
 * Reads the product id and the image type from the starting intent, giving -1 when either extra is
 * absent.
 */
package com.module.common.mvp.product.img;

public abstract class ProductImgArgs  {
  static long getId(ProductImgActivity target) {
    return target.getIntent().getLongExtra("id", -1);
  }

  static int getType(ProductImgActivity target) {
    return target.getIntent().getIntExtra("bundle_data", -1);
  }
}
