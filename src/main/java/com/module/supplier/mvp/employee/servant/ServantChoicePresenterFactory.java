/*
 * Builds a ServantChoicePresenter and sets its model and the user session through
 * PresenterInjector before returning it. Each get() asks the model provider again, and that model
 * carries the paging state the presenter relies on. create() returns a presenter with neither
 * value set, so it cannot load anything until something else supplies them.
 */
package com.module.supplier.mvp.employee.servant;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServantChoicePresenterFactory implements Factory<ServantChoicePresenter> {
  private Provider<ServantChoiceModelImpl> modelProvider;

  private Provider<UserSession> cacheProvider;

  public ServantChoicePresenterFactory(Provider<ServantChoiceModelImpl> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ServantChoicePresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static ServantChoicePresenter newInstance(
      Provider<ServantChoiceModelImpl> modelProvider, Provider<UserSession> cacheProvider) {
    ServantChoicePresenter instance = new ServantChoicePresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static ServantChoicePresenter create() {
    return new ServantChoicePresenter();
  }
}
