/*
 * Provides the product id from the activity's launch intent extra named id, defaulting to -1.
 */
package com.module.butler.mvp.notification.detail.discount;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class DiscountDetailModule {
    @Provides
    static long provideId(DiscountDetailActivity activity) {
        return activity.getIntent().getLongExtra("id", -1);
    }
}
