/*
 * Builds ProductListPresenter instances for dependency injection. Each get call makes a new
 * presenter and sets its model and cache through PresenterInjector, asking each provider once per
 * presenter.
 */
package com.module.supplier.mvp.product;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  private Provider<ProductModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ProductListPresenterFactory(Provider<ProductModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProductListPresenter get() {
    return createPresenter();
  }

  public ProductListPresenter createPresenter() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ProductListPresenter newInstance(Provider<ProductModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    // The constructor takes no arguments, so the model and cache are set afterwards, and the
    // presenter needs both before it loads anything.
    ProductListPresenter productListPresenter = new ProductListPresenter();
    PresenterInjector.setModel(productListPresenter, modelProvider.get());
    PresenterInjector.setCache(productListPresenter, cacheProvider.get());
    return productListPresenter;
  }

  /**
   * Returns a presenter with neither model nor cache set.
   */
  public static ProductListPresenter create() {
    return new ProductListPresenter();
  }
}
