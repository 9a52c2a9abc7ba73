/*
 * Creates ModuleChoiceFragment instances for Dagger. get goes through getFragment to the static
 * newFragmentInstance, which builds a new fragment and sets its child fragment injector and its
 * presenter from the providers. It draws one value from each provider per fragment, while
 * newEmptyFragment skips both steps.
 */
package com.module.butler.mvp.order.create.type.module;

import androidx.fragment.app.Fragment;

import com.base.core.base.mvp.FragmentPresenterInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleChoiceFragmentFactory implements Factory<ModuleChoiceFragment> {
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider;
    private Provider<ModuleChoicePresenter> presenterProvider;

    public ModuleChoiceFragmentFactory(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider,
            Provider<ModuleChoicePresenter> presenterProvider) {
        this.dispatchingInjectorProvider = dispatchingInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ModuleChoiceFragment get() {
        return getFragment();
    }

    
    public ModuleChoiceFragment getFragment() {
        return newFragmentInstance(dispatchingInjectorProvider, presenterProvider);
    }

    
    public static ModuleChoiceFragment newFragmentInstance(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ModuleChoicePresenter> presenterProvider) {
        ModuleChoiceFragment result = new ModuleChoiceFragment();
        // Sets the DispatchingAndroidInjector that the fragment uses for its own child fragments,
        // through DaggerFragment's members injector.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(result, dispatchingInjectorProvider.get());
        // Gives the fragment the presenter that onItemClick later calls.
        FragmentPresenterInjector.injectPresenter(result, presenterProvider.get());
        return result;
    }

    
    /**
     * Returns a fragment without either injection.
     */
    public static ModuleChoiceFragment newEmptyFragment() {
        return new ModuleChoiceFragment();
    }
}
