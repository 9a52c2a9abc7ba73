/*
 * Reads the service id from the detail activity's launching intent, or −1 when the "id" extra is
 * absent.
 */
package com.module.customer.mvp.service.detail;

/**
 * Intent信息获取类
 */

public abstract class ServiceDetailIntentHelper {

    static long getServiceIdExtra(ServiceDetailActivity target) {
        return target.getIntent().getLongExtra("id", -1L);
    }

}
