/*
 * Supplies the Serializable payload of the product add screen to dependency injection, read from
 * the ProductAddActivity's launch intent. get, the instance provideBundle and the static Provider
 * overload all lead to the static activity overload, which delegates to ProductAddBundleReader and
 * rejects a null result.
 */
package com.module.supplier.mvp.product.add.product;

import java.io.Serializable;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddBundleFactory implements Factory {
    private final Provider<ProductAddActivity> activityProvider;

    @Override
    public Object get() {
        return provideBundle();
    }

    public ProductAddBundleFactory(Provider<ProductAddActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public Serializable provideBundle() {
        return provideBundle(activityProvider);
    }

    public static Serializable provideBundle(Provider<ProductAddActivity> activityProvider) {
        return provideBundle(activityProvider.get());
    }

    public static ProductAddBundleFactory create(
            Provider<ProductAddActivity> activityProvider) {
        return new ProductAddBundleFactory(activityProvider);
    }

    public static Serializable provideBundle(ProductAddActivity activity) {
        // A missing "bundle_data" extra makes readBundle return null, and checkNotNull then throws
        // with this message instead of handing null to the model's source field.
        return Preconditions.checkNotNull(ProductAddBundleReader.readBundle(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
