/*
 * Writes the servant id and the two DAOs into ServantModel's package-visible injected fields, for
 * use by ServantModelFactory after construction.
 */
package com.module.customer.mvp.store.servant.list;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;

public final class ServantModelInjector
{
    public static void injectServantId(ServantModel model, long servantId)
    {
        model.servantId = servantId;
    }

    public static void injectTagDao(ServantModel model, ServantTagDao tagDao)
    {
        model.tagDao = tagDao;
    }

    public static void injectAreaDao(ServantModel model, AreaCityDao areaDao)
    {
        model.areaDao = areaDao;
    }
}
