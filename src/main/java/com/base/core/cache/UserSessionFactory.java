/*
 * Builds UserSession instances in Dagger's Factory style. It constructs the session from the
 * Application provider first, then assigns its NetClient through UserSessionMembersInjector, so
 * construction always happens before field injection. create wraps the two providers, and get
 * builds a new session on every call because the factory caches nothing. createSessionFrom builds
 * a session without assigning apiClient.
 */
package com.base.core.cache;

import android.app.Application;

import com.base.net.client.NetClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSessionFactory implements Factory<UserSession> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetClient> apiClientProvider;

  public UserSessionFactory(Provider<Application> applicationProvider,
      Provider<NetClient> apiClientProvider) {
    this.applicationProvider = applicationProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserSession get() {
    return createSession(applicationProvider, apiClientProvider);
  }

  public static UserSession createSession(Provider<Application> applicationProvider,
      Provider<NetClient> apiClientProvider) {
    // An Application argument selects the Application constructor, which reads the stored role
    // before apiClient is set.
    UserSession instance = new UserSession(applicationProvider.get());
    UserSessionMembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  public static UserSessionFactory create(Provider<Application> applicationProvider,
      Provider<NetClient> apiClientProvider) {
    return new UserSessionFactory(applicationProvider, apiClientProvider);
  }

  public static UserSession createSessionFrom(Application context) {
    // An Application argument resolves to the Application overload of the constructor.
    return new UserSession(context);
  }
}
