/*
 * Writes both DAO fields of a HomeModel; its servant-tag and area-tree saves call insert on them,
 * so both must be set before those loads.
 */
package com.module.butler.mvp.main;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;

public final class HomeModelInjector {
  public static void injectServantTagDao(HomeModel instance, ServantTagDao servantTagDao) {
    instance.servantTagDao = servantTagDao;
  }

  public static void injectAreaCityDao(HomeModel instance, AreaCityDao areaCityDao) {
    instance.areaCityDao = areaCityDao;
  }
}
