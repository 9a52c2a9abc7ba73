/*
 * Builds QuestionPresenter instances. newInstance creates the presenter and sets its model and
 * user cache from the two providers through PresenterInjector; get and provide both delegate to
 * it. A presenter from newQuestionPresenter has neither set.
 */
package com.module.common.mvp.question.list;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPresenterFactory implements Factory {
  private Provider<QuestionModel> modelProvider;

  private Provider<UserSession> cacheProvider;

  public QuestionPresenterFactory(Provider<QuestionModel> modelProvider,
      Provider<UserSession> cacheProvider) {
    this.modelProvider = modelProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

    public QuestionPresenter provide() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static QuestionPresenter newInstance(Provider<QuestionModel> modelProvider, Provider<UserSession> cacheProvider) {
        QuestionPresenter questionPresenter = new QuestionPresenter();
        // The model must be in place before loadQuestions runs, since every load goes straight to
        // it.
        PresenterInjector.setModel(questionPresenter, modelProvider.get());
        PresenterInjector.setCache(questionPresenter, cacheProvider.get());
        return questionPresenter;
    }

    public static QuestionPresenter newQuestionPresenter() {
        return new QuestionPresenter();
    }
}
