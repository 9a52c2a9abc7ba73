/*
 * Reads the Serializable extra stored under "bundle_data" from the activity's launching intent,
 * for use as the screen's injected bundle data.
 */
package com.module.supplier.mvp.store.add;

import java.io.Serializable;

public abstract class StoreAddActivityData {
    static Serializable bundleData(StoreAddActivity activity) {
        return activity.getIntent().getSerializableExtra("bundle_data");
    }
}
