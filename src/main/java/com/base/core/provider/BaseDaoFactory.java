/*
 * Dagger factory for AreaCityDao. Each get pulls a UPlusDatabase from the supplied provider and
 * passes it to DatabaseModule.provideDao. A null result becomes a NullPointerException carrying
 * the message shown.
 */
package com.base.core.provider;

import com.base.core.db.AreaCityDao;
import com.base.core.db.UPlusDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseDaoFactory implements Factory<AreaCityDao> {

  private final Provider<UPlusDatabase> databaseProvider;

  public BaseDaoFactory(Provider<UPlusDatabase> databaseProvider) {

    this.databaseProvider = databaseProvider;
  }

  @Override
  public AreaCityDao get() {

    return getInstance();
  }

  public AreaCityDao getInstance() {

    return getFromProvider(databaseProvider);
  }

  public static AreaCityDao getFromProvider(Provider<UPlusDatabase> databaseProvider) {

    // The database is requested from the provider on every call, so whether each DAO shares one
    // database depends on that provider's scoping.
    return provideDao(
        databaseProvider
            .get());
  }

  public static BaseDaoFactory create(Provider<UPlusDatabase> databaseProvider) {

    return new BaseDaoFactory(databaseProvider);
  }

  public static AreaCityDao provideDao(UPlusDatabase database) {

    // checkNotNull returns the DAO unchanged, or throws a NullPointerException with this message
    // when provideDao returns null.
    return Preconditions
        .checkNotNull(DatabaseModule.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
