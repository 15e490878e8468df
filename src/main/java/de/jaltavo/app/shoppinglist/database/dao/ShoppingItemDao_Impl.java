/*
 * Implements the shopping-item data access interface on a RoomDatabase, reading and writing rows
 * of the Task table. The constructor builds four reusable statement holders once: insert, delete,
 * update and delete-all. The write methods run these holders inside a begin, set-successful, end
 * transaction, so an exception rolls the work back. Read methods acquire a pooled RoomSQLiteQuery
 * and run it through DBUtil. They map each row's Id, Status, SortOrder and Text back into a
 * ShoppingItemEntity, with ShoppingItemStatusConverter translating the status. The Single,
 * LiveData and Completable methods defer their SQL until subscription or observation.
 */
package de.jaltavo.app.shoppinglist.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus;
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatusConverter;
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShoppingItemDao_Impl implements ShoppingItemDao {
  /**
   * The database every adapter and query in this class runs against; each adapter below is bound
   * to it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means inserting an entity whose Id already exists overwrites that row
   * instead of failing.
   */
  public final EntityInsertionAdapter<ShoppingItemEntity> __insertionAdapterOfShoppingItemEntity;

  /**
   * Deletes match on Id alone, so the other fields of the passed entity have no effect.
   */
  public final EntityDeletionOrUpdateAdapter<ShoppingItemEntity> __deletionAdapterOfShoppingItemEntity;

  /**
   * UPDATE OR ABORT makes a constraint violation throw, and the caller's transaction is then
   * rolled back because setTransactionSuccessful is skipped.
   */
  public final EntityDeletionOrUpdateAdapter<ShoppingItemEntity> __updateAdapterOfShoppingItemEntity;

  /**
   * Holds the statement that empties the table; it is acquired and released around each deleteAll
   * run.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShoppingItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingItemEntity = new EntityInsertionAdapter<ShoppingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are Id, Status, SortOrder and Text, in the order the bind method
        // below fills them.
        return "INSERT OR REPLACE INTO `Task` (`Id`,`Status`,`SortOrder`,`Text`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingItemEntity value) {
        // A null Id is bound as SQL NULL; calling bindLong on it would unbox null and throw a
        // NullPointerException.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        // Status is stored as the converter's integer, so every reader's fromInt call must reverse
        // this exact mapping.
        stmt.bindLong(2, ShoppingItemStatusConverter.toInt(value.getStatus()));
        stmt.bindLong(3, value.getSortOrder());
        // Text may be null and is then stored as NULL rather than an empty string.
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
      }
    };
    this.__deletionAdapterOfShoppingItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Task` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingItemEntity value) {
        // With a null Id the clause becomes Id = NULL, which SQL never treats as true, so no row
        // is deleted.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
      }
    };
    this.__updateAdapterOfShoppingItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's Id fills both the SET list (parameter 1) and the WHERE clause (parameter
        // 5), so the row is rewritten under its own key. An Id that is not in the table changes
        // nothing.
        return "UPDATE OR ABORT `Task` SET `Id` = ?,`Status` = ?,`SortOrder` = ?,`Text` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingItemEntity value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        // Uses the same status encoding as the insert adapter, so an updated row reads back with
        // the same status.
        stmt.bindLong(2, ShoppingItemStatusConverter.toInt(value.getStatus()));
        stmt.bindLong(3, value.getSortOrder());
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        // Parameter 5 repeats the Id for the WHERE clause; a null Id matches no row.
        if (value.getItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of Task is removed.
        final String _query = "delete from Task";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final ShoppingItemEntity item) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingItemEntity.insert(item);
      // Reached only if the insert returned normally; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from Task";
    // The query comes from a shared pool and must be released once; the finally block does that
    // even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch is only a fallback for an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByStatus(final ShoppingItemStatus state) {
    final String _sql = "select count(*) from Task where Status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is encoded with the same toInt used on writes, so a row counts only if its stored
    // integer equals the converted state.
    _statement.bindLong(_argIndex, ShoppingItemStatusConverter.toInt(state));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteItem(final ShoppingItemEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete for this one entity; a missing row is not an error.
      __deletionAdapterOfShoppingItemEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final ShoppingItemEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row matching the entity's Id with all four of its current fields.
      __updateAdapterOfShoppingItemEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ShoppingItemEntity getItemById(final long id) {
    final String _sql = "select * from Task where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, throwing if one is absent, so the column order of
      // select * does not matter.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final ShoppingItemEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpItemId;
        // Id is checked for NULL before reading, because getLong would turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        // Reverses the toInt encoding used by the insert and update adapters.
        final ShoppingItemStatus _tmpStatus = ShoppingItemStatusConverter.fromInt(_cursor.getInt(_cursorIndexOfStatus));
        final long _tmpSortOrder;
        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result = new ShoppingItemEntity(_tmpItemId,_tmpStatus,_tmpSortOrder,_tmpText);
      } else {
        // An unknown id yields null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<ShoppingItemEntity> getItemByIdSingle(final long id) {
    final String _sql = "select * from Task where Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query is bound now, but the callable runs only when the Single is subscribed, and it
    // runs again on each subscription.
    return RxRoom.createSingle(new Callable<ShoppingItemEntity>() {
      @Override
      public ShoppingItemEntity call() throws Exception {
        // DBUtil.query is called without assertNotSuspendingTransaction here because the work runs
        // on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          final ShoppingItemEntity _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            final ShoppingItemStatus _tmpStatus = ShoppingItemStatusConverter.fromInt(_cursor.getInt(_cursorIndexOfStatus));
            final long _tmpSortOrder;
            _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result = new ShoppingItemEntity(_tmpItemId,_tmpStatus,_tmpSortOrder,_tmpText);
          } else {
            _result = null;
          }
          // RxJava does not allow a Single to emit null, so a missing row becomes an
          // EmptyResultSetException error instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released in finalize rather than after call, because a second subscription
      // reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ShoppingItemEntity getFirstByStatus(final ShoppingItemStatus status) {
    // Returns the item with the smallest SortOrder among those with the given status. For example,
    // SortOrders 3, 1 and 2 yield the item with 1. Ties have no defined winner.
    final String _sql = "select * from Task where Status = ? order by SortOrder limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ShoppingItemStatusConverter.toInt(status));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
      final ShoppingItemEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
        }
        final ShoppingItemStatus _tmpStatus = ShoppingItemStatusConverter.fromInt(_cursor.getInt(_cursorIndexOfStatus));
        final long _tmpSortOrder;
        _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result = new ShoppingItemEntity(_tmpItemId,_tmpStatus,_tmpSortOrder,_tmpText);
      } else {
        _result = null;
      }
      // Null when no item has this status.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ShoppingItemEntity>> getAllItems() {
    final String _sql = "select * from Task order by SortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever a write touches the Task table. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<List<ShoppingItemEntity>>() {
      @Override
      public List<ShoppingItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "SortOrder");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "Text");
          // The list is presized to the row count to avoid regrowing while rows are added.
          final List<ShoppingItemEntity> _result = new ArrayList<ShoppingItemEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. An empty table
          // gives an empty list, not null.
          while(_cursor.moveToNext()) {
            final ShoppingItemEntity _item;
            final Long _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            }
            final ShoppingItemStatus _tmpStatus = ShoppingItemStatusConverter.fromInt(_cursor.getInt(_cursorIndexOfStatus));
            final long _tmpSortOrder;
            _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new ShoppingItemEntity(_tmpItemId,_tmpStatus,_tmpSortOrder,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Kept until finalize because the LiveData re-runs the same statement on every
        // invalidation.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final List<ShoppingItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list runs in one transaction: if any row fails, none are kept. An item whose Id
      // repeats an existing one replaces that row.
      __insertionAdapterOfShoppingItemEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ShoppingItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated by its own Id inside the single transaction. Items whose Id is not in
      // the table are skipped without error.
      __updateAdapterOfShoppingItemEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    // Nothing is deleted until the Completable is subscribed, and each subscription deletes again.
    // The callable's null return value is ignored.
    return new CompletableFromCallable(new Callable() {
      @Override
      public Object call() throws Exception {
        // The shared statement is acquired for this run and handed back in finally, so a
        // concurrent caller can reuse it afterwards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows this returns is discarded; completion alone signals
          // success.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        return null;
      }
    });
  }
}
