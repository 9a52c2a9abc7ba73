/*
 * Dagger factory for ServantTagDao. Each get pulls a UPlusDatabase from the supplied provider and
 * passes it to DatabaseModule.provideCacheDao. A null result becomes a NullPointerException
 * carrying the message shown.
 */
package com.base.core.provider;

import com.base.core.db.ServantTagDao;
import com.base.core.db.UPlusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheDaoFactory implements Factory<ServantTagDao> {

  private final Provider<UPlusDatabase> databaseProvider;

  public CacheDaoFactory(Provider<UPlusDatabase> databaseProvider) {

    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServantTagDao get() {

    return getInstance();
  }

  public ServantTagDao getInstance() {

    return getFromProvider(databaseProvider);
  }

  public static ServantTagDao getFromProvider(Provider<UPlusDatabase> databaseProvider) {

    // The database is requested from the provider on every call, so whether results share one
    // database depends on that provider's scoping.
    return provideCacheDao(
        databaseProvider
            .get());
  }

  public static CacheDaoFactory create(Provider<UPlusDatabase> databaseProvider) {

    return new CacheDaoFactory(databaseProvider);
  }

  public static ServantTagDao provideCacheDao(UPlusDatabase database) {

    // checkNotNull returns the DAO unchanged, or throws a NullPointerException with this message
    // when provideCacheDao returns null.
    return Preconditions
        .checkNotNull(DatabaseModule.provideCacheDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
