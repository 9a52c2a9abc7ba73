/*
 * Builds a QuestionDetailPresenter and injects its model and user session through
 * PresenterInjector. get and createPresenter both go through newInstance, so each call creates a
 * new presenter and pulls a new model from the model provider. create skips injection and returns
 * a presenter whose model and cache the caller must set itself.
 */
package com.module.common.mvp.question.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailPresenterFactory implements Factory<QuestionDetailPresenter> {
  private Provider<QuestionDetailModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public QuestionDetailPresenterFactory(Provider<QuestionDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public QuestionDetailPresenter get() {
    return createPresenter();
  }

  public QuestionDetailPresenter createPresenter() {
    return newInstance(modelProvider, cacheProvider);
  }

  public static QuestionDetailPresenter newInstance(Provider<QuestionDetailModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    QuestionDetailPresenter instance = new QuestionDetailPresenter();
    PresenterInjector.setModel(instance, modelProvider.get());
    PresenterInjector.setCache(instance, cacheProvider.get());
    return instance;
  }

  public static QuestionDetailPresenter create() {
    return new QuestionDetailPresenter();
  }
}
