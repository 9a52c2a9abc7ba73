/*
 * Reads the screen's two string extras from the launching intent.
 */
package com.module.butler.mvp.msg.msg;

import javax.inject.Named;

public abstract class PushMsgModule {

    @Named
    static String provideData(PushMsgActivity activity) {
        // getStringExtra returns null when the key is absent; the factories reject that null.
        return activity.getIntent().getStringExtra("bundle_data");
    }

    @Named
    static String provideData2(PushMsgActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data2");
    }
}
