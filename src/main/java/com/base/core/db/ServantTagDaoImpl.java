/*
 * Stores and reads ServantTag rows through Room. insert writes one bean with an insert-or-replace
 * statement inside a transaction. findByIdAndCategory maps at most one matching row back onto a
 * new bean. The database handle, the insertion adapter and a shared delete statement are built
 * once in the constructor and kept for the object's life.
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

@SuppressWarnings("unchecked")
public final class ServantTagDaoImpl implements ServantTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServantTag> __insertionAdapterOfServantTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServantTagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement from createQuery and calls bind for each bean; OR REPLACE
    // means a bean whose key clashes with an existing row overwrites that row instead of failing.
    this.__insertionAdapterOfServantTag = new EntityInsertionAdapter<ServantTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `servantTag`(`id`,`tagCategory`,`tagName`,`maxScore`,`createTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServantTag value) {
        // Bind indexes 1 to 5 follow the column order in the statement above, so adding a column
        // means changing both together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.tagCategory);
        // The two String fields may be null and are then bound as SQL NULL, while the int fields
        // are always bound as numbers.
        if (value.tagName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.tagName);
        }
        stmt.bindLong(4, value.maxScore);
        if (value.createTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.createTime);
        }
      }
    };
    // Deletes every row of the table; as a shared statement it is compiled once and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServantTag";
        return _query;
      }
    };
  }

  @Override
  public void insert(ServantTag bean) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfServantTag.insert(bean);
      // Reached only when the insert returned normally; endTransaction sits in finally so it follows beginTransaction even
      // when the insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ServantTag findByIdAndCategory(int id, int tagCategory) {
    final String _sql = "SELECT * FROM ServantTag WHERE id = ? and tagCategory = ?";
    // The acquired query must have as many arguments as the SQL has placeholders, here two, bound
    // in order from index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tagCategory);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so a result that lacks one throws rather than reading a wrong
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTagCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "tagCategory");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ServantTag _result;
      // Only the first row is read; for example, looking up an id and category pair that no row
      // has returns null.
      if(_cursor.moveToFirst()) {
        _result = new ServantTag();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.tagCategory = _cursor.getInt(_cursorIndexOfTagCategory);
        _result.tagName = _cursor.getString(_cursorIndexOfTagName);
        _result.maxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing sit in finally so they run even when reading a column throws; after
      // release the query object must not be used again.
      _cursor.close();
      _statement.release();
    }
  }
}
