/*
 * Builds ChatModel instances from six providers: API, user session, task executor, group flag,
 * peer id and area-city DAO. newInstance creates the model, sets the base fields through
 * ModelInjector and the chat fields through ChatFieldSetter, and reads each provider once per
 * model. get and createInstance both go through newInstance.
 */
package com.module.common.mvp.chat.chat;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.common.api.CommonApi;

import javax.inject.Provider;

public final class ChatModel_Factory implements dagger.internal.Factory<ChatModel> {
  private Provider<CommonApi> commonApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Boolean> isGroupProvider;

  private Provider<String> peerIdProvider;

  private Provider<AreaCityDao> dbProvider;

  public ChatModel_Factory(Provider<CommonApi> commonApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Boolean> isGroupProvider, Provider<String> peerIdProvider,
      Provider<AreaCityDao> dbProvider) {
    this.commonApiProvider = commonApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.isGroupProvider = isGroupProvider;
    this.peerIdProvider = peerIdProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatModel get() {
    return createInstance();
  }

  public ChatModel createInstance() {
    return newInstance(commonApiProvider, cacheProvider, taskExecutorProvider, isGroupProvider, peerIdProvider, dbProvider);
  }

  public static ChatModel newInstance(Provider<CommonApi> commonApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Boolean> isGroupProvider, Provider<String> peerIdProvider,
      Provider<AreaCityDao> dbProvider) {
    ChatModel chatModel = new ChatModel();
    ModelInjector.setApi(chatModel, commonApiProvider.get());
    ModelInjector.setCache(chatModel, cacheProvider.get());
    ModelInjector.setThreadConfig(chatModel, taskExecutorProvider.get());
    // booleanValue unboxes the provided Boolean, so a null from the provider throws here.
    ChatFieldSetter.setIsGroup(chatModel, isGroupProvider.get().booleanValue());
    ChatFieldSetter.setPeerId(chatModel, peerIdProvider.get());
    ChatFieldSetter.setAreaCityDao(chatModel, dbProvider.get());
    return chatModel;
  }

  /**
   * Returns a bare model: none of the provider-supplied fields are set.
   */
  public static ChatModel create() {
    return new ChatModel();
  }
}
