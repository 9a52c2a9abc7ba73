/*
 * Supplies the module-item list for a RequireActivity. It takes the activity from its provider and
 * reads the list from the activity's launch intent through RequireModuleProvider. get,
 * createModuleItems and createModuleItemsFrom all end in provideModuleItems.
 */
package com.module.butler.mvp.order.create.require;

import com.module.butler.bean.ModuleBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class RequireModuleListFactory implements Factory {

    private final Provider<RequireActivity> activityProvider;

    @Override
    public Object get() {
        return this.createModuleItems();
    }

    public RequireModuleListFactory(Provider<RequireActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public ArrayList<ModuleBean.ModuleItemBean> createModuleItems() {
        return createModuleItemsFrom(this.activityProvider);
    }

    public static ArrayList<ModuleBean.ModuleItemBean> createModuleItemsFrom(Provider<RequireActivity> activityProvider) {
        return provideModuleItems(activityProvider.get());
    }

    public static RequireModuleListFactory create(Provider<RequireActivity> activityProvider) {
        return new RequireModuleListFactory(activityProvider);
    }

    /**
     * checkNotNull throws with this message on null. A missing extra does not trigger it, because
     * RequireModuleProvider substitutes an empty list.
     */
    public static ArrayList<ModuleBean.ModuleItemBean> provideModuleItems(RequireActivity activity) {
        return Preconditions.checkNotNull(RequireModuleProvider.getModuleItems(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
