/*
 * Builds a QuestionDetailModel by constructing it and then pushing each dependency in. The api,
 * cache and thread config go in through ModelInjector, then the question record through
 * QuestionDetailModelMembersInjector. get and createModel both go through newInstance, so each
 * call yields a new model and reads each of the four providers once.
 */
package com.module.common.mvp.question.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.common.api.CommonApi;
import com.module.common.bean.QuestionBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailModelFactory implements Factory<QuestionDetailModel> {
  private Provider<CommonApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<QuestionBean.RecordBean> recordProvider;

  public QuestionDetailModelFactory(Provider<CommonApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<QuestionBean.RecordBean> recordProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.recordProvider = recordProvider;
  }

  @Override
  public QuestionDetailModel get() {
    return createModel();
  }

  public QuestionDetailModel createModel() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, recordProvider);
  }

  public static QuestionDetailModel newInstance(Provider<CommonApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<QuestionBean.RecordBean> recordProvider) {
    QuestionDetailModel instance = new QuestionDetailModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // loadRecord later emits this exact object, so whatever the provider returns here is what the
    // view shows.
    QuestionDetailModelMembersInjector.setRecord(instance, recordProvider.get());
    return instance;
  }

  /**
   * Returns a model with no field injected; the caller must set the api, cache, thread config and
   * record before loadRecord is used.
   */
  public static QuestionDetailModel create() {
    return new QuestionDetailModel();
  }
}
