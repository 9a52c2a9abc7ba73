/*
 * Supplies the order type to the injection graph by reading the "bundle_data" int extra from
 * PublishActivity through PublishIntentReader. Each get() reads the current activity's intent
 * again.
 */
package com.module.butler.mvp.order.create.normal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishTypeFactory implements Factory<Integer> {
    private final Provider<PublishActivity> activityProvider;

    @Override
    public Integer get() {
        // The int from the static reader is boxed into the Integer this provider returns.
        return provideType(activityProvider);
    }

    public PublishTypeFactory(Provider<PublishActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Integer provideType(Provider<PublishActivity> activityProvider) {
        return provideType(activityProvider.get());
    }

    public static PublishTypeFactory create(Provider<PublishActivity> activityProvider) {
        return new PublishTypeFactory(activityProvider);
    }

    /**
     * A missing extra yields 0, the value PublishModel checks together with productId 2 for the
     * customer-order case.
     */
    public static int provideType(PublishActivity activity) {
        return PublishIntentReader.readType(activity);
    }
}
