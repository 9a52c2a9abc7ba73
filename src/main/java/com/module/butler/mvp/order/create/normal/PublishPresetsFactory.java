/*
 * Supplies the form preset values to the injection graph by reading the "bundle_data2" extra from
 * PublishActivity through PublishIntentReader. Each get() reads the extra again from the current
 * activity.
 */
package com.module.butler.mvp.order.create.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PublishPresetsFactory implements Factory<ArrayList<String>> {
    private final Provider<PublishActivity> activityProvider;

    @Override
    public ArrayList<String> get() {
        return providePresets(activityProvider);
    }

    public PublishPresetsFactory(Provider<PublishActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ArrayList<String> providePresets(Provider<PublishActivity> activityProvider) {
        return providePresets(activityProvider.get());
    }

    public static PublishPresetsFactory create(Provider<PublishActivity> activityProvider) {
        return new PublishPresetsFactory(activityProvider);
    }

    public static ArrayList<String> providePresets(PublishActivity activity) {
        // When the extra is missing, the reader returns null and checkNotNull throws
        // NullPointerException with this message, so the presets cannot be injected without the
        // extra. PublishModel indexes the list up to position 3 in the customer-order case.
        return Preconditions.checkNotNull(PublishIntentReader.readPresets(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
