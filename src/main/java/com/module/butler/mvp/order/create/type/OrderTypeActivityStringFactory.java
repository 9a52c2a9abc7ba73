/*
 * Supplies a String binding for Dagger by reading OrderTypeActivityModule.provideString with the
 * activity taken from the provider. get and the static helpers all reach that same call.
 */
package com.module.butler.mvp.order.create.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderTypeActivityStringFactory implements Factory<String> {
    private final Provider<OrderTypeActivity> activityProvider;

    @Override
    public String get() {
        return getString();
    }

    
    public OrderTypeActivityStringFactory(Provider<OrderTypeActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    
    public String getString() {
        return getStringFromProvider(activityProvider);
    }

    
    public static String getStringFromProvider(Provider<OrderTypeActivity> activityProvider) {
        return provideString(activityProvider.get());
    }

    
    public static OrderTypeActivityStringFactory create(Provider<OrderTypeActivity> activityProvider) {
        return new OrderTypeActivityStringFactory(activityProvider);
    }

    
    public static String provideString(OrderTypeActivity activity) {
        // Throws NullPointerException with this message if the module method returns null, so a
        // null String never reaches an injection site.
        return Preconditions.checkNotNull(OrderTypeActivityModule.provideString(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
