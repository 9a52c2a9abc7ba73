/*
 * Reads the id and bundle_data extras from an OrderActivity's launching intent for the two
 * provider factories.
 */
package com.module.supplier.mvp.order;

public abstract class OrderIntentHelper {
    static int getOrderType(OrderActivity act) {
        return act.getIntent().getIntExtra("id", 0);
    }
    
    static String getBundleData(OrderActivity act) {
        return act.getIntent().getStringExtra("bundle_data");
    }
}
