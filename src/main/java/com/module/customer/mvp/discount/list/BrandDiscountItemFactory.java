/*
 * Supplies the ModuleItemBean for the brand discount screen as a Dagger Factory. Each get() takes
 * the current BrandDiscountActivity from the provider and reads the item through
 * BrandDiscountModule.provideModuleItem. It then rejects a null result.
 */
package com.module.customer.mvp.discount.list;

import com.module.customer.bean.ModuleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 模块数据提供工厂类
 */
public final class BrandDiscountItemFactory
    implements
    Factory<ModuleItemBean> {
    /**
     * Queried on every get(), so each call reads the Intent of whatever activity the provider
     * returns at that moment.
     */
    private final Provider<BrandDiscountActivity> activityProvider;

    public BrandDiscountItemFactory(Provider<BrandDiscountActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ModuleItemBean get() {
        return provideItem(activityProvider);
    }

    public static ModuleItemBean provideItem(
        Provider<BrandDiscountActivity> activityProvider) {
        return provideCheckedItem(activityProvider.get());
    }

    public static BrandDiscountItemFactory create(
        Provider<BrandDiscountActivity> activityProvider) {
        return new BrandDiscountItemFactory(activityProvider);
    }

    /**
     * If the launching Intent has no "bundle_data" extra, the module returns null, and this throws
     * a NullPointerException with the given message rather than passing null on.
     */
    public static ModuleItemBean provideCheckedItem(BrandDiscountActivity activity) {
        return Preconditions.checkNotNull(
            BrandDiscountModule.provideModuleItem(activity),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
