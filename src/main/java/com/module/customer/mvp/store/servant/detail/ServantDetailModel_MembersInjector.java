/*
 * Writes the injected servant id and area DAO straight into the model's package-visible fields.
 */
package com.module.customer.mvp.store.servant.detail;

import com.base.core.db.AreaCityDao;

public final class ServantDetailModel_MembersInjector {
  public static void injectServantId(ServantDetailModel instance, long servantId) {
    instance.servantId = servantId;
  }

  public static void injectCityDao(ServantDetailModel instance, AreaCityDao cityDao) {
    instance.cityDao = cityDao;
  }
}
