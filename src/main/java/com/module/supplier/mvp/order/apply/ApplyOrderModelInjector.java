/*
 * Writes the apply-order arguments straight into ApplyOrderModel's package-visible fields;
 * ApplyOrderModelFactory runs these setters right after it creates the model.
 */
package com.module.supplier.mvp.order.apply;

import com.module.common.bean.EmployRecordBean;

import java.io.Serializable;

public final class ApplyOrderModelInjector {
    public static void setEmployRecord(ApplyOrderModel instance, EmployRecordBean record) {
        instance.employRecord = record;
    }

    /**
     * Stores the "bundle_data2" value: 0 for a new application, anything else for an update.
     */
    public static void setMode(ApplyOrderModel instance, int mode) {
        instance.mode = mode;
    }

    public static void setBundleData(ApplyOrderModel instance, Serializable bundleData) {
        // The bundle is kept in the model's bean field, with no check on which Serializable type
        // it is.
        instance.bean = bundleData;
    }

    public static void setId(ApplyOrderModel instance, String id) {
        instance.orderId = id;
    }
}
