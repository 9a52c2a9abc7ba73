/*
 * Reads the contend screen's launch extras: "id" as an int that defaults to 0, and "bundle_data"
 * as a string that is null when absent.
 */
package com.module.supplier.mvp.order.contend;

public abstract class ContendOrderActivityArgs {
    static int extractContendId(ContendOrderActivity instance) {
        return instance.getIntent().getIntExtra("id", 0);
    }

    static String extractBundleData(ContendOrderActivity instance) {
        return instance.getIntent().getStringExtra("bundle_data");
    }
}
