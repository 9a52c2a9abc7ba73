/*
 * Implements the city lookups and inserts on a Room database. Inserts go through one insertion
 * adapter inside a transaction. Each lookup binds one int argument, runs a SELECT and copies each
 * cursor row into a new AreaCity. All three lookups follow the same steps: resolve column indices
 * by name, read the rows, then close the cursor and release the pooled statement in finally. Both
 * are freed even when mapping a row throws.
 */
package com.base.core.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AreaCityDao_Impl implements AreaCityDao {
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE that both insert methods use, so a city whose id
     * already exists replaces the stored row instead of failing.
     */
    private final EntityInsertionAdapter<AreaCity> __insertionAdapterOfAreaCity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAreaCities;

    public AreaCityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAreaCity = new EntityInsertionAdapter<AreaCity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `areaCity`(`id`,`name`,`parentId`,`level`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AreaCity value) {
                // Parameters are 1-based and follow the column order in createQuery, and null
                // strings are bound as SQL NULL rather than passed to bindString.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.parentId);
                if (value.level == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.level);
                }
            }
        };
        this.__preparedStmtOfDeleteAllAreaCities = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM AreaCity";
                return _query;
            }
        };
    }

    @Override
    public void insert(AreaCity city) {
        // Inside the transaction, if the adapter throws, setTransactionSuccessful is never
        // reached, so endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAreaCity.insert(city);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(AreaCity... cities) {
        __db.beginTransaction();
        try {
            // Every city in the varargs array is written in one transaction, so either all rows
            // are stored or, on an exception, none are; an empty array writes nothing.
            __insertionAdapterOfAreaCity.insert(cities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AreaCity> getCitiesByLevel(int level) {
        final String _sql = "SELECT * FROM AreaCity WHERE level = ?";
        // acquire takes a statement from Room's pool sized for one argument, and the finally block
        // below must release it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, level);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indices are looked up once by name so the loop reads by index, and
            // getColumnIndexOrThrow fails at once if the result lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            // The list is pre-sized to the row count; when no row matches, the result is an empty
            // list, never null.
            final List<AreaCity> _result = new ArrayList<AreaCity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaCity _item;
                _item = new AreaCity();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.parentId = _cursor.getInt(_cursorIndexOfParentId);
                _item.level = _cursor.getString(_cursorIndexOfLevel);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AreaCity> getCitiesByParentId(int parentId) {
        final String _sql = "SELECT * FROM AreaCity WHERE parentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Only rows whose parentId column equals the argument are returned; for example, parentId
        // 5 yields every row with parentId 5.
        _statement.bindLong(_argIndex, parentId);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final List<AreaCity> _result = new ArrayList<AreaCity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaCity _item;
                _item = new AreaCity();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.parentId = _cursor.getInt(_cursorIndexOfParentId);
                _item.level = _cursor.getString(_cursorIndexOfLevel);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AreaCity getCityById(int id) {
        final String _sql = "SELECT * FROM AreaCity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final AreaCity _result;
            // Only the first row is read, and id is the table's primary key, so at most one row
            // matches; no match returns null.
            if (_cursor.moveToFirst()) {
                _result = new AreaCity();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.parentId = _cursor.getInt(_cursorIndexOfParentId);
                _result.level = _cursor.getString(_cursorIndexOfLevel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
