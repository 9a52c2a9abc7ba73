/*
 * Dagger factory for NetClient. Each get takes the Application from the supplied provider and
 * passes it to DatabaseModule.provideNetClient. A null result becomes a NullPointerException
 * carrying the message shown.
 */
package com.base.core.provider;

import android.app.Application;

import com.base.net.client.NetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetClientFactory implements Factory<NetClient> {

  private final Provider<Application> applicationProvider;

  public NetClientFactory(Provider<Application> applicationProvider) {

    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetClient get() {

    return getInstance();
  }

  public NetClient getInstance() {

    return getFromProvider(applicationProvider);
  }

  public static NetClient getFromProvider(Provider<Application> applicationProvider) {

    // The Application is requested from the provider on each call; this factory itself keeps no
    // NetClient.
    return provideNetClient(
        applicationProvider
            .get());
  }

  public static NetClientFactory create(Provider<Application> applicationProvider) {

    return new NetClientFactory(applicationProvider);
  }

  public static NetClient provideNetClient(Application application) {

    // checkNotNull returns the client unchanged, or throws a NullPointerException with this
    // message when provideNetClient returns null.
    return Preconditions
        .checkNotNull(DatabaseModule.provideNetClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
