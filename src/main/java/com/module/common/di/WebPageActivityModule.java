/*
 * Registers a Dagger subcomponent that injects WebPageActivity. The builder is bound into
 * dagger-android's injector-factory map keyed by WebPageActivity.class, so that activity is
 * injected through it.
 */
package com.module.common.di;

import com.module.common.mvp.web.WebPageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebPageActivityModule.WebPageActivitySubcomponent.class)
public abstract class WebPageActivityModule {
    @Binds
    @IntoMap
    @ClassKey(WebPageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebPageActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WebPageActivitySubcomponent extends AndroidInjector<WebPageActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebPageActivity>{}
    }
}
