/*
 * Static setters that assign HomeModel's two package-visible DAO fields from outside the class;
 * HomeModelFactory uses them after construction.
 */
package com.module.customer.mvp.main;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;

public final class HomeModelMembers {
    public static void injectServantTagDao(HomeModel instance, ServantTagDao servantTagDao) {
        instance.servantTagDao = servantTagDao;
    }

    public static void injectAreaDao(HomeModel instance, AreaCityDao areaDao) {
        instance.areaDao = areaDao;
    }
}
