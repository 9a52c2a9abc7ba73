/*
 * Assigns StoreModel's package-private DAO fields, which servant results use for province names
 * and tag lists.
 */
package com.module.customer.mvp.store.list;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;

public final class StoreModelInjector {
    public static void injectAreaDao(StoreModel instance,
            AreaCityDao areaDao) {
        instance.areaDao = areaDao;
    }

    public static void injectTagDao(StoreModel instance,
            ServantTagDao tagDao) {
        instance.tagDao = tagDao;
    }
}
