/*
 * Builds PayOrderFragment instances for the Dagger graph, setting the child fragment injector and
 * the presenter after construction.
 */
package com.module.butler.mvp.order.create.type.pay;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import com.base.core.base.mvp.FragmentPresenterInjector;

import javax.inject.Provider;

public final class PayOrderFragmentFactory implements Factory {
    private Provider<PayOrderPresenter> presenterProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

    public PayOrderFragmentFactory(Provider<PayOrderPresenter> presenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.childInjectorProvider = childInjectorProvider;
    }

    @Override
    public Object get() {
        return createFragment();
    }

    public PayOrderFragment createFragment() {
        // newInstance takes its two providers in the reverse order of this class's constructor:
        // the injector provider comes first.
        return newInstance(childInjectorProvider, presenterProvider);
    }

    public static PayOrderFragment newInstance(Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
            Provider<PayOrderPresenter> presenterProvider) {
        PayOrderFragment instance = new PayOrderFragment();
        // Each call asks both providers for a value, so every fragment gets whatever presenter the
        // provider hands out at that moment.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Returns a fragment with neither the child injector nor the presenter set.
     */
    public static PayOrderFragment create() {
        return new PayOrderFragment();
    }
}
