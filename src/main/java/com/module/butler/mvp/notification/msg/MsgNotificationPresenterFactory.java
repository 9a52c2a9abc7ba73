/*
 * Builds MsgNotificationPresenter instances for injection. Each get() call creates a new presenter
 * and sets its model and cache through PresenterInjector. The model comes from modelProvider,
 * which may supply a new model each time.
 */
package com.module.butler.mvp.notification.msg;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import javax.inject.Provider;

public final class MsgNotificationPresenterFactory implements dagger.internal.Factory<MsgNotificationPresenter> {
  private Provider<MsgNotificationModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public MsgNotificationPresenterFactory(Provider<MsgNotificationModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MsgNotificationPresenter get() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static MsgNotificationPresenter newInstance(Provider<MsgNotificationModel> modelProvider, Provider<UserSession> cacheProvider) {
    MsgNotificationPresenter instance = new MsgNotificationPresenter();
    // The presenter's onCreate and loadNotifications use this model, so it must be set before
    // either one runs.
    PresenterInjector.setModel(instance, modelProvider.get());
    
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with no model and no cache set.
   */
  public static MsgNotificationPresenter create() {
    return new MsgNotificationPresenter();
  }
}
