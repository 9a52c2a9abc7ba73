/*
 * Sets each injected SplashActivity field by direct assignment, one static method per field, for
 * code that fills the activity's dependencies; this works because the fields are package-private
 * and this class shares their package.
 */
package com.app.willdone.client.mvp.splash;

import com.app.willdone.client.api.UserApi;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;

public final class SplashActivityInjector {
    public static void setCache(SplashActivity instance, UserSession cache) {
        instance.cache = cache;
    }

    public static void setUserApi(SplashActivity instance, UserApi userApi) {
        instance.userApi = userApi;
    }

    public static void setScheduler(SplashActivity instance, TaskExecutor ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void setAreaCityDao(SplashActivity instance, AreaCityDao areaCityDao) {
        instance.areaCityDao = areaCityDao;
    }
}
