package com.module.supplier.mvp.order.apply;

import com.module.common.bean.EmployRecordBean;

import java.io.Serializable;

public final class ApplyOrderModelInjector {
    public static void setEmployRecord(ApplyOrderModel instance, EmployRecordBean record) {
        instance.employRecord = record;
    }

    /**
     * The value passed as count is stored in the model's mode field.
     */
    public static void setCount(ApplyOrderModel instance, int count) {
        instance.mode = count;
    }

    /**
     * Any Serializable is accepted and stored as the model's bean, uncast.
     */
    public static void setBundleData(ApplyOrderModel instance, Serializable bundleData) {
        instance.bean = bundleData;
    }

    public static void setId(ApplyOrderModel instance, String id) {
        instance.orderId = id;
    }
}
