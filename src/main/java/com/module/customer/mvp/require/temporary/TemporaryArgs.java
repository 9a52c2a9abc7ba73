/*
 * Reads the string passed to TemporaryActivity under the intent extra "bundle_data" and returns
 * null when that extra is absent.
 */
package com.module.customer.mvp.require.temporary;

import android.content.Intent;

public abstract class TemporaryArgs {
    static String getBundleData(TemporaryActivity view) {
        Intent intent = view.getIntent();
        return intent.getStringExtra("bundle_data");
    }
}
