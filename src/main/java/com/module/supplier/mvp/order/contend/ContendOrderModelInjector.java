/*
 * Writes the contend screen's intent values into ContendOrderModel's package-visible fields for
 * ContendOrderModelFactory.
 */
package com.module.supplier.mvp.order.contend;

public final class ContendOrderModelInjector {
    public static void setBundleData(ContendOrderModel instance, String bundleData) {
        instance.bundleData = bundleData;
    }

    public static void setContendId(ContendOrderModel instance, int id) {
        instance.contendId = id;
    }
}
