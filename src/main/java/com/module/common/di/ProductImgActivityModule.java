/*
 * Registers a Dagger subcomponent that injects ProductImgActivity. The builder is added to
 * dagger-android's map of injector factories under ProductImgActivity.class, which is how that
 * activity receives its dependencies.
 */
package com.module.common.di;

import com.module.common.mvp.product.img.ProductImgActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProductImgActivityModule.ProductImgActivitySubcomponent.class)
public abstract class ProductImgActivityModule {

    /**
     * The subcomponent builder is returned as the AndroidInjector.Factory stored under the
     * ProductImgActivity key.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductImgActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductImgActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ProductImgActivitySubcomponent extends AndroidInjector<ProductImgActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductImgActivity>{

        }
    }
}
