/*
 * Builds a ProductChoicePresenter and sets its model and the user session through
 * PresenterInjector before returning it. Each get() asks the model provider again, and that model
 * carries the paging state the presenter relies on. create() returns a presenter with neither
 * value set, so it cannot load anything until something else supplies them.
 */
package com.module.supplier.mvp.employee.product;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductChoicePresenterFactory implements Factory<ProductChoicePresenter> {
  private Provider<ProductChoiceModelImpl> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ProductChoicePresenterFactory(
      Provider<ProductChoiceModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProductChoicePresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ProductChoicePresenter newInstance(
      Provider<ProductChoiceModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
    ProductChoicePresenter instance = new ProductChoicePresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static ProductChoicePresenter create() {
    return new ProductChoicePresenter();
  }
}
