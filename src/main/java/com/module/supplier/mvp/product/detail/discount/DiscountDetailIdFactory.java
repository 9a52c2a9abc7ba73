/*
 * Supplies the discount id for injection. It asks a provider for the activity and reads the id
 * from that activity's launch intent, which yields -1 when the intent carries no id.
 */
package com.module.supplier.mvp.product.detail.discount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailIdFactory implements Factory<Long> {
    private final Provider<DiscountDetailActivity> activityProvider;

    public DiscountDetailIdFactory(Provider<DiscountDetailActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Long get() {
        // Each get reads the intent again, so the result reflects the activity's current intent.
        return provideId(activityProvider);
    }

    public static Long provideId(Provider<DiscountDetailActivity> activityProvider) {
        return provideId(activityProvider.get());
    }

    public static DiscountDetailIdFactory create(Provider<DiscountDetailActivity> activityProvider) {
        return new DiscountDetailIdFactory(activityProvider);
    }

    public static long provideId(DiscountDetailActivity instance) {
        return DiscountDetailIntent.readId(instance);
    }
}
