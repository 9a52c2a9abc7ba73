/*
 * Implements the database. createOpenHelper builds a version-1 RoomOpenHelper whose delegate
 * creates, drops and validates the servantTag and areaCity tables, then wraps it in the SQLite
 * open helper the configuration supplies. The invalidation tracker watches those two tables and
 * clearAllTables empties them. Each DAO getter creates its DAO on first use and returns the same
 * instance afterwards. Callbacks registered on the database run after creation and after each
 * open.
 */
package com.base.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class UPlusDatabase_Impl extends UPlusDatabase {
    /**
     * volatile makes a DAO written inside the synchronized block visible to threads that take the
     * unlocked fast path in the getter.
     */
    private volatile ServantTagDao _servantTagDao;

    private volatile AreaCityDao _areaCityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version, and the first string passed after the delegate is the same
        // value createAllTables writes into room_master_table.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `servantTag` (`id` INTEGER NOT NULL, `tagCategory` INTEGER NOT NULL, `tagName` TEXT, `maxScore` INTEGER NOT NULL, `createTime` TEXT, PRIMARY KEY(`id`))");
                // These column constraints must match the TableInfo built in validateMigration, or
                // validation after a migration throws.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `areaCity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `level` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity string in the single row keyed 42, so later opens can
                // compare it with the hash given to the helper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"992eae741b6cfe8c37cfaf418283f4ec\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the two entity tables; room_master_table is kept.
                _db.execSQL("DROP TABLE IF EXISTS `servantTag`");
                _db.execSQL("DROP TABLE IF EXISTS `areaCity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker is initialised before user
                // callbacks run, so callbacks see a fully opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsServantTag = new HashMap<String, TableInfo.Column>(5);
                // The boolean marks NOT NULL, and the last argument is the primary-key position: 1
                // makes id the only key column, while 0 means the column is not part of the key.
                _columnsServantTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsServantTag.put("tagCategory", new TableInfo.Column("tagCategory", "INTEGER", true, 0));
                _columnsServantTag.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0));
                _columnsServantTag.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0));
                _columnsServantTag.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServantTag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServantTag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoServantTag = new TableInfo("servantTag", _columnsServantTag, _foreignKeysServantTag, _indicesServantTag);
                final TableInfo _existingServantTag = TableInfo.read(_db, "servantTag");
                // Compares the expected schema with what TableInfo.read finds on disk after a
                // migration; any difference in columns, types, nullability, keys or indices
                // throws, with both descriptions in the message.
                if (!_infoServantTag.equals(_existingServantTag)) {
                    throw new IllegalStateException("Migration didn't properly handle servantTag(com.base.core.db.ServantTag).\n"
                            + " Expected:\n" + _infoServantTag + "\n"
                            + " Found:\n" + _existingServantTag);
                }
                final HashMap<String, TableInfo.Column> _columnsAreaCity = new HashMap<String, TableInfo.Column>(4);
                _columnsAreaCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsAreaCity.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                _columnsAreaCity.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
                _columnsAreaCity.put("level", new TableInfo.Column("level", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAreaCity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAreaCity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAreaCity = new TableInfo("areaCity", _columnsAreaCity, _foreignKeysAreaCity, _indicesAreaCity);
                final TableInfo _existingAreaCity = TableInfo.read(_db, "areaCity");
                if (!_infoAreaCity.equals(_existingAreaCity)) {
                    throw new IllegalStateException("Migration didn't properly handle areaCity(com.base.core.db.AreaCity).\n"
                            + " Expected:\n" + _infoAreaCity + "\n"
                            + " Found:\n" + _existingAreaCity);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "992eae741b6cfe8c37cfaf418283f4ec", "ad01bcc5c09f959cd4d827bab235c862");
        // The RoomOpenHelper is passed as the SQLite callback, so the factory's helper calls back
        // into the delegate on create, open and upgrade.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both entity tables are observed, and there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "servantTag","areaCity");
    }

    @Override
    public void clearAllTables() {
        // Guards against running the blocking statements below on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so a failure leaves both tables unchanged.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `servantTag`");
            _db.execSQL("DELETE FROM `areaCity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally even after a failed transaction: the checkpoint flushes the
            // write-ahead log, then VACUUM shrinks the file, but only when no outer transaction is
            // still open, since SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ServantTagDao getServantTagDao() {

        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside synchronized stops two threads from each building a DAO.
        if (_servantTagDao != null) {
            return _servantTagDao;
        } else {
            synchronized(this) {
                if(_servantTagDao == null) {
                    _servantTagDao = new ServantTagDaoImpl(this);
                }
                return _servantTagDao;
            }
        }
    }

    @Override
    public AreaCityDao getAreaCityDao() {
        if (_areaCityDao != null) {
            return _areaCityDao;
        } else {
            synchronized(this) {
                if(_areaCityDao == null) {
                    _areaCityDao = new AreaCityDao_Impl(this);
                }
                return _areaCityDao;
            }
        }
    }
}
