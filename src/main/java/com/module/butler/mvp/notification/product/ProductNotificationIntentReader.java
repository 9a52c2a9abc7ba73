/*
 * Reads the two intent extras that the factories pass into injection: an int "id" that defaults to
 * 0, and a String "bundle_data" that is null when the extra is absent.
 */
package com.module.butler.mvp.notification.product;

public abstract class ProductNotificationIntentReader {

    static int getIntentId(ProductNotificationActivity activity) {
        return activity.getIntent().getIntExtra("id", 0);
    }

    static String getIntentBundleData(ProductNotificationActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }

}
