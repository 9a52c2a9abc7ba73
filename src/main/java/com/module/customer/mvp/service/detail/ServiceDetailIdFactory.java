/*
 * Supplies the service id for injection. It reads the long extra from the activity's launching
 * intent through ServiceDetailIntentHelper.
 */
package com.module.customer.mvp.service.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 注入类
 */

public final class ServiceDetailIdFactory implements Factory<Long> {

    private final Provider<ServiceDetailActivity> activityProvider;

    public ServiceDetailIdFactory(Provider<ServiceDetailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Long get() {
        return provideServiceId(activityProvider);
    }

    public static Long provideServiceId(Provider<ServiceDetailActivity> activityProvider) {
        // Resolved again on every get call, so the activity and its intent must already exist at
        // that point; nothing is cached.
        return getServiceId(activityProvider.get());
    }

    public static ServiceDetailIdFactory create(Provider<ServiceDetailActivity> activityProvider) {
        return new ServiceDetailIdFactory(activityProvider);
    }

    /**
     * Returns −1 when the extra is absent; provideServiceId boxes the result to Long.
     */
    public static long getServiceId(ServiceDetailActivity target) {
        return ServiceDetailIntentHelper.getServiceIdExtra(target);
    }
}
