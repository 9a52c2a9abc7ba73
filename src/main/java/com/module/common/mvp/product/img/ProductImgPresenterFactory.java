/*
 * Builds a ProductImgPresenter and injects its model and user session through PresenterInjector.
 * get and createPresenter both go through newInstance, so each call creates a new presenter and
 * pulls a new model from the model provider. create skips injection entirely and returns a
 * presenter whose model and cache the caller must set itself.
 */
package com.module.common.mvp.product.img;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductImgPresenterFactory implements Factory<ProductImgPresenter> {
  private Provider<ProductImgModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ProductImgPresenterFactory(Provider<ProductImgModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProductImgPresenter get() {
    return createPresenter();
  }

  public ProductImgPresenter createPresenter() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ProductImgPresenter newInstance(Provider<ProductImgModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    ProductImgPresenter instance = new ProductImgPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static ProductImgPresenter create() {
    return new ProductImgPresenter();
  }
}
