package com.module.customer.mvp.msg.msg;

import javax.inject.Named;

/**
 * Extras read from the intent that started {@link PushMsgActivity}.
 */
public abstract class PushMsgArgs {

    @Named
    static String provideBundleData(PushMsgActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }

    @Named
    static String provideBundleData2(PushMsgActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data2");
    }
}
