package com.module.supplier.mvp.main;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;

public final class HomeModelMembersInjector {

  public static void injectServantTagDao(HomeModel instance, ServantTagDao servantTagDao) {
    instance.servantTagDao = servantTagDao;
  }

  public static void injectAreaCityDao(HomeModel instance, AreaCityDao areaDao) {
    instance.areaDao = areaDao;
  }
}
