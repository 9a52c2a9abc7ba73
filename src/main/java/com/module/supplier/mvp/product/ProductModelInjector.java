/*
 * Sets the package-private tag cache field on a ProductModel after construction, for use by
 * ProductModelFactory.
 */
package com.module.supplier.mvp.product;

import com.base.core.db.ServantTagDao;

public final class ProductModelInjector {

  public static void setTagCache(ProductModel instance, ServantTagDao tagCache) {
    instance.tagCache = tagCache;
  }
  
}
