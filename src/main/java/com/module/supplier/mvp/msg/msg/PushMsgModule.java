/*
 * Supplies the two @Named strings the model needs, read from the activity's launching intent under
 * the extras "bundle_data" and "bundle_data2".
 */
package com.module.supplier.mvp.msg.msg;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class PushMsgModule {

    @Provides
    @Named
    static String provideBundleData(PushMsgActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data");
    }

    @Provides
    @Named
    static String provideBundleData2(PushMsgActivity activity) {
        return activity.getIntent().getStringExtra("bundle_data2");
    }


}
