/*
 * Room database that exposes the tag and city DAOs through abstract getters.
 */
package com.base.core.db;

import androidx.room.RoomDatabase;

public abstract class UPlusDatabase extends RoomDatabase {
    public abstract ServantTagDao getServantTagDao();

    public abstract AreaCityDao getAreaCityDao();
}
