/*
 * Sets the model's three package-visible injected fields directly. ServantChoiceModelFactory calls
 * all of them after it constructs the model, and they must be set before the model unwraps a
 * response or opens an order.
 */
package com.module.supplier.mvp.employee.servant;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;

public final class ServantChoiceModelMembersInjector {
  public static void injectTargetId(ServantChoiceModelImpl instance, String targetId) {
    instance.targetId = targetId;
  }

  public static void injectAreaCityDao(ServantChoiceModelImpl instance, AreaCityDao areaCityDao) {
    instance.areaCityDao = areaCityDao;
  }

  public static void injectServantTagDao(ServantChoiceModelImpl instance,
      ServantTagDao servantTagDao) {
    instance.servantTagDao = servantTagDao;
  }
}
