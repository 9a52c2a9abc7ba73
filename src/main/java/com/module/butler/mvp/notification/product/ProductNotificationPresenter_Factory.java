/*
 * Builds a ProductNotificationPresenter and sets its model and user session through
 * PresenterInjector. Each get constructs a new presenter and asks the model provider again. The
 * static create returns a presenter with neither dependency set.
 */
package com.module.butler.mvp.notification.product;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNotificationPresenter_Factory implements Factory<ProductNotificationPresenter> {
  private Provider<ProductNotificationModel> model;

  private Provider<UserSession> userSession;

  public ProductNotificationPresenter_Factory(Provider<ProductNotificationModel> model,
      Provider<UserSession> userSession) {
    this.model = model;
    this.userSession = userSession;
  }

  @Override
  public ProductNotificationPresenter get() {
    return createPresenter();
  }

  public ProductNotificationPresenter createPresenter() {
    return newInstance(model, userSession);
  }

  /**
   * onCreate reads model.bundleData, so the model has to be set before the presenter is used; a
   * presenter from create alone has no model.
   */
  public static ProductNotificationPresenter newInstance(Provider<ProductNotificationModel> modelProvider, Provider<UserSession> userSessionProvider) {
    ProductNotificationPresenter instance = new ProductNotificationPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, userSessionProvider.get());
    return instance;
  }

  public static ProductNotificationPresenter create() {
    return new ProductNotificationPresenter();
  }
}
