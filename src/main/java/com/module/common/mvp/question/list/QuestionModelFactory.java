/*
 * Builds QuestionModel instances for dependency injection. newInstance creates the model and then
 * sets its api, user cache and task executor from the three providers through ModelInjector; get
 * and provide both go through it. Each call returns a new model, so paging state is not shared
 * between instances. newQuestionModel returns a model with none of those three set, while
 * loadQuestions reads both api and cache.
 */
package com.module.common.mvp.question.list;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.common.api.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionModelFactory implements Factory {
  private Provider<CommonApi> commonApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public QuestionModelFactory(Provider<CommonApi> commonApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.commonApiProvider = commonApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

    public QuestionModel provide() {
        return newInstance(commonApiProvider, cacheProvider, taskExecutorProvider);
    }

    public static QuestionModel newInstance(Provider<CommonApi> commonApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        QuestionModel questionModel = new QuestionModel();
        ModelInjector.setApi(questionModel, commonApiProvider.get());
        ModelInjector.setCache(questionModel, cacheProvider.get());
        ModelInjector.setThreadConfig(questionModel, taskExecutorProvider.get());
        return questionModel;
    }

    public static QuestionModel newQuestionModel() {
        return new QuestionModel();
    }
}
