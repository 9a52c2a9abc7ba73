/*
 * Supplies the product id to the injection graph by reading the "id" long extra from the
 * PublishActivity's launch intent through PublishIntentReader. Each get() asks the provider for
 * the activity again and reads the extra at that moment.
 */
package com.module.butler.mvp.order.create.normal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishIdFactory implements Factory<Long> {
    private final Provider<PublishActivity> activityProvider;

    @Override
    public Long get() {
        // Routes through the static overloads, so the boxed Long comes from the primitive-long
        // reader below.
        return provideId(activityProvider);
    }

    public PublishIdFactory(Provider<PublishActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Long provideId(Provider<PublishActivity> activityProvider) {
        return provideId(activityProvider.get());
    }

    public static PublishIdFactory create(Provider<PublishActivity> activityProvider) {
        return new PublishIdFactory(activityProvider);
    }

    /**
     * If the intent has no "id" extra, the result is 0.
     */
    public static long provideId(PublishActivity activity) {
        return PublishIntentReader.readId(activity);
    }
}
