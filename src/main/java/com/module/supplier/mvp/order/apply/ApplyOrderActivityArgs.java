/*
 * Reads the apply-order screen's launch arguments from the activity's intent, one static reader
 * per extra, for the factories in this package to pass on to the model.
 */
package com.module.supplier.mvp.order.apply;

import com.module.common.bean.EmployRecordBean;

import java.io.Serializable;

public abstract class ApplyOrderActivityArgs {
    static String extractId(ApplyOrderActivity instance) {
        return instance.getIntent().getStringExtra("id");
    }

    static Serializable extractBundleData(ApplyOrderActivity instance) {
        return instance.getIntent().getSerializableExtra("bundle_data");
    }

    static int extractMode(ApplyOrderActivity instance) {
        // Returns 0 when the intent has no "bundle_data2" extra.
        return instance.getIntent().getIntExtra("bundle_data2", 0);
    }

    static EmployRecordBean extractRecord(ApplyOrderActivity instance) {
        return (EmployRecordBean) instance.getIntent().getSerializableExtra("bundle_data3");
    }
}
