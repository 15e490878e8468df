/*
 * Implements OriginalCouponDao on Room. insert writes a whole list inside one transaction, and
 * delete runs a shared prepared statement inside another. getCoupon binds its argument at once but
 * queries only when the Maybe is subscribed, then maps the first row's three columns into an
 * OriginalCoupon.
 */
package de.jaltavo.coupon.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jaltavo.coupon.data.coupon.OriginalCoupon;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.List;
import java.util.concurrent.Callable;

public final class OriginalCouponDao_Impl implements OriginalCouponDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OriginalCoupon> __insertionAdapterOfOriginalCoupon;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public OriginalCouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOriginalCoupon = new EntityInsertionAdapter<OriginalCoupon>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity gets a generated id. Any other id is
        // inserted as given, and the insert aborts if that id already exists.
        return "INSERT OR ABORT INTO `OriginalCoupon` (`id`,`coupon_id`,`coupon_data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OriginalCoupon value) {
        // Index positions follow the column order of the insert statement.
        stmt.bindLong(1, value.getId());
        if (value.getCouponID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouponID());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from OriginalCoupon";
      }
    };
  }

  @Override
  public void insert(final List<OriginalCoupon> coupons) {
    __db.assertNotSuspendingTransaction();
    // The whole list uses one transaction. If a row aborts, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOriginalCoupon.insert(coupons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Maybe<OriginalCoupon> getCoupon(final String couponId) {
    final String _sql = "select * from OriginalCoupon where coupon_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and coupon_id = NULL matches no row, so the Maybe completes empty.
    if (couponId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, couponId);
    }
    // Each subscription runs the query again, and a null result completes the Maybe without a
    // value.
    return new MaybeFromCallable<>(new Callable<OriginalCoupon>() {
      @Override
      public OriginalCoupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_data");
          final OriginalCoupon _result;
          if(_cursor.moveToFirst()) {
            _result = new OriginalCoupon();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setCouponID(_cursor.getString(_cursorIndexOfCouponID));
            _result.setData(_cursor.getString(_cursorIndexOfData));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when getColumnIndexOrThrow throws for a missing column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is kept for repeated subscriptions and is released only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }
}
