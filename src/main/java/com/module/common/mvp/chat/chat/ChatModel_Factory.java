package com.module.common.mvp.chat.chat;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.common.api.CommonApi;

import javax.inject.Provider;

/**
 * Builds ChatModel and fills it in order: api, cache and threadConfig through ModelInjector, then
 * the group flag, peer id and area DAO through ChatFieldSetter.
 */
public final class ChatModel_Factory implements dagger.a.c {
  private Provider<CommonApi> commonApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> helperProvider;

  private Provider<Boolean> isGroupProvider;

  private Provider<String> peerIdProvider;

  private Provider<AreaCityDao> dbProvider;

  @Override
  public Object b() {
    return createInstance();
  }

  public ChatModel createInstance() {
    return newInstance(commonApiProvider, cacheProvider, helperProvider, isGroupProvider, peerIdProvider, dbProvider);
  }

  public static ChatModel newInstance(Provider<CommonApi> commonApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> helperProvider,
      Provider<Boolean> isGroupProvider, Provider<String> peerIdProvider,
      Provider<AreaCityDao> dbProvider) {
    ChatModel chatModel = new ChatModel();
    ModelInjector.setApi(chatModel, commonApiProvider.b());
    ModelInjector.setCache(chatModel, cacheProvider.b());
    ModelInjector.setThreadConfig(chatModel, helperProvider.b());
    // The Boolean provider's value is unboxed, so a null from it throws.
    ChatFieldSetter.setFlag(chatModel, isGroupProvider.b().booleanValue());
    ChatFieldSetter.setName(chatModel, peerIdProvider.b());
    ChatFieldSetter.setCache(chatModel, dbProvider.b());
    return chatModel;
  }

  /**
   * Returns a bare ChatModel with none of the provider values set.
   */
  public static ChatModel create() {
    return new ChatModel();
  }
}
