/*
 * Writes the injected id and type straight into the model's package-private fields.
 */
package com.module.common.mvp.product.img;

public final class ProductImgModelMembersInjector  {
  public static void setId(ProductImgModel instance, long id) {
    instance.id = id;
  }

  public static void setType(ProductImgModel instance, int type) {
    instance.type = type;
  }
}
