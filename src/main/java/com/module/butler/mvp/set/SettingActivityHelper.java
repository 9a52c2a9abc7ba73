/*
 * Reads the int extra bundle_data from a SettingActivity's intent, or 0 when it is absent.
 */
package com.module.butler.mvp.set;

public abstract class SettingActivityHelper {
    static int getDataType(SettingActivity instance) {
        return instance.getIntent().getIntExtra("bundle_data", 0);
    }
}
