/*
 * Dagger factory for UPlusDatabase. Each get takes the Application from the supplied provider and
 * passes it to DatabaseModule.provideDatabase. A null result becomes a NullPointerException
 * carrying the message shown.
 */
package com.base.core.provider;

import android.app.Application;

import com.base.core.db.UPlusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<UPlusDatabase> {

  private final Provider<Application> applicationProvider;

  public DatabaseFactory(Provider<Application> applicationProvider) {

    this.applicationProvider = applicationProvider;
  }

  @Override
  public UPlusDatabase get() {

    return getInstance();
  }

  public UPlusDatabase getInstance() {

    return getFromProvider(applicationProvider);
  }

  public static UPlusDatabase getFromProvider(Provider<Application> applicationProvider) {

    // This factory applies no caching of its own: every call reaches provideDatabase, which builds
    // a new Room database.
    return provideDatabase(
        applicationProvider
            .get());
  }

  public static DatabaseFactory create(Provider<Application> applicationProvider) {

    return new DatabaseFactory(applicationProvider);
  }

  public static UPlusDatabase provideDatabase(Application application) {

    // checkNotNull returns the database unchanged, or throws a NullPointerException with this
    // message when provideDatabase returns null.
    return Preconditions
        .checkNotNull(DatabaseModule.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
