/*
 * Dagger module that builds the Room database "UPlus.db". It hands out that database's
 * ServantTagDao and AreaCityDao and the NetClient for the application. Every binding is marked
 * singleton, so a component with that scope creates each once.
 */
package com.base.core.provider;

import android.app.Application;

import androidx.room.Room;

import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.db.UPlusDatabase;
import com.base.net.client.NetClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class DatabaseModule {

    @Singleton
    @Provides
    static UPlusDatabase provideDatabase(Application application) {
        // Built on the application context rather than an Activity, so the database does not hold
        // a screen; no migrations or other builder options are set.
        return Room.databaseBuilder(application.getApplicationContext(), UPlusDatabase.class, "UPlus.db").build();
    }

    @Singleton
    @Provides
    static ServantTagDao provideCacheDao(UPlusDatabase database) {
        return database.getServantTagDao();
    }

    @Singleton
    @Provides
    static AreaCityDao provideDao(UPlusDatabase database) {
        return database.getAreaCityDao();
    }

    @Provides
    @Singleton
    static NetClient provideNetClient(Application application) {
        // NetClient.getInstance receives the Application directly.
        return NetClient.getInstance(application);
    }
}
