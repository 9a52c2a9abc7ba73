package com.app.willdone.client.mvp.splash;

import com.app.willdone.client.api.UserApi;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;

/**
 * Assigns each dependency straight to the package-private fields of SplashActivity.
 */
public final class SplashActivityInjector {
    public static void setCache(SplashActivity obj, UserSession cache) {
        obj.cache = cache;
    }

    public static void setUserApi(SplashActivity obj, UserApi userApi) {
        obj.userApi = userApi;
    }

    public static void setScheduler(SplashActivity obj, TaskExecutor ioScheduler) {
        obj.ioScheduler = ioScheduler;
    }

    public static void setAreaCityDao(SplashActivity obj, AreaCityDao areaCityDao) {
        obj.areaCityDao = areaCityDao;
    }
}
