/*
 * Writes the service id into the model's package-private field; ServiceDetailModelFactory calls
 * it.
 */
package com.module.customer.mvp.service.detail;

/**
 * 属性注入器
 */

public final class ServiceDetailModelInjector {

    public static void injectServiceId(ServiceDetailModel instance, long serviceId) {
        instance.serviceId = serviceId;
    }

}
