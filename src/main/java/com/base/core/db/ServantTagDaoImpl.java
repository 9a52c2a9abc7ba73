package com.base.core.db;

import android.database.Cursor;

import androidx.d.a.f;
import androidx.room.RoomDatabase;
import androidx.room.b_2;
import androidx.room.k;
import androidx.room.l;

/**
 * Room-style DAO for the ServantTag table: one insert helper, one delete-all statement and one
 * lookup by id and category.
 */
@SuppressWarnings("unchecked")
public final class ServantTagDaoImpl implements ServantTagDao {
  private final RoomDatabase __db;

  private final b_2 __insertionAdapterOfServantTag;

  private final l __preparedStmtOfDeleteAll;

  public ServantTagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServantTag = new b_2<ServantTag>(__db) {
      @Override
      public String a() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a key or unique
        // constraint replaces it instead of failing.
        return "INSERT OR REPLACE INTO `servantTag`(`id`,`tagCategory`,`tagName`,`maxScore`,`createTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void a(f stmt, ServantTag value) {
        stmt.a(1, value.id);
        stmt.a(2, value.tagCategory);
        if (value.tagName == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.tagName);
        }
        stmt.a(4, value.maxScore);
        if (value.createTime == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.createTime);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new l(__db) {
      @Override
      public String a() {
        // SQLite matches table names case-insensitively, so ServantTag here and servantTag in the
        // insert name the same table.
        final String _query = "DELETE FROM ServantTag";
        return _query;
      }
    };
  }

  @Override
  public void insert(ServantTag bean) {
    __db.f();
    try {
      __insertionAdapterOfServantTag.a(bean);
      // Reached only when the insert returned normally; g() sits in finally so it follows f() even
      // when the insert throws.
      __db.i();
    } finally {
      __db.g();
    }
  }

  @Override
  public ServantTag findByIdAndCategory(int id, int tagCategory) {
    final String _sql = "SELECT * FROM ServantTag WHERE id = ? and tagCategory = ?";
    final k _statement = k.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, id);
    _argIndex = 2;
    _statement.a(_argIndex, tagCategory);
    final Cursor _cursor = androidx.room.b.b.a(__db, _statement, false);
    try {
      final int _cursorIndexOfId = androidx.room.b.a.a(_cursor, "id");
      final int _cursorIndexOfTagCategory = androidx.room.b.a.a(_cursor, "tagCategory");
      final int _cursorIndexOfTagName = androidx.room.b.a.a(_cursor, "tagName");
      final int _cursorIndexOfMaxScore = androidx.room.b.a.a(_cursor, "maxScore");
      final int _cursorIndexOfCreateTime = androidx.room.b.a.a(_cursor, "createTime");
      final ServantTag _result;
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
      // The cursor and statement are released here, including when a read throws.
      _cursor.close();
      _statement.a();
    }
  }
}
