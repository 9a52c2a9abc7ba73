/*
 * Provides PayActivity's launch extras as the Bundle from which PayModel reads its order id or
 * membership data.
 */
package com.module.customer.mvp.pay;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PayModule {
    @Provides
    static Bundle provideBundle(PayActivity activity) {
        // getExtras returns null when the intent carries no extras, and PayBundleFactory then
        // throws.
        return activity.getIntent().getExtras();
    }
}
