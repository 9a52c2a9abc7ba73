/*
 * Reads the list type (int extra "id", default 0) and the string extra "bundle_data" from the
 * activity's launch intent.
 */
package com.module.butler.mvp.order;

public abstract class OrderActivityArgs {
    static int getListType(OrderActivity activity) {
        return activity.getIntent().getIntExtra("id", 0);
    }


    static String getBundleData(OrderActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }


}
