/*
 * Returns the launching intent's "bundle_data" string extra, or null when it is absent.
 */
package com.module.butler.mvp.order.create.temporary;

public abstract class TemporaryBundleHelper {
    static String getBundleData(TemporaryActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }
}
