/*
 * Writes the four injected fields of RequireFormModel directly, which works because those fields
 * are package-private and this class shares their package. RequireFormModelFactory calls each
 * setter once after construction.
 */
package com.module.customer.mvp.require.normal;

import com.base.core.db.AreaCityDao;

import java.util.ArrayList;

public final class RequireFormModelInjector {
  public static void setProductId(RequireFormModel instance, long productId) {
    instance.productId = productId;
  }

  public static void setType(RequireFormModel instance, int type) {
    instance.type = type;
  }

  public static void setDefaultValues(RequireFormModel instance, ArrayList<String> defaultValues) {
    instance.defaultValues = defaultValues;
  }

  public static void setAreaDb(RequireFormModel instance, AreaCityDao areaDb) {
    instance.areaDb = areaDb;
  }
}
