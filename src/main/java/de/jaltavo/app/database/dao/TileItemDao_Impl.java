/*
 * Implements TileItemDao over the TileItem table of a Room database. The constructor prepares the
 * insertion adapter, the delete-by-id adapter and the delete-all statement used by the write
 * methods. insert, deleteItem and delete each wrap their single call in its own transaction after
 * asserting they are not inside a suspending one. loadAll returns a lazy Maybe that reads every
 * row on subscription and rebuilds TileItem objects through their setters.
 */
package de.jaltavo.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jaltavo.core.data.feed.TileItem;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TileItemDao_Impl implements TileItemDao {
    /**
     * Every method, adapter and statement here runs against this database.
     */
    public final RoomDatabase __db;
    /**
     * Deletes one TileItem by id; only the id of the passed item is bound.
     */
    public final EntityDeletionOrUpdateAdapter<TileItem> __deletionAdapterOfTileItem;
    /**
     * Binds one TileItem to the INSERT OR REPLACE statement, id first, then category, type,
     * filter, headline and score, matching createQuery.
     */
    public final EntityInsertionAdapter<TileItem> __insertionAdapterOfTileItem;
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public TileItemDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTileItem = new EntityInsertionAdapter<TileItem>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TileItem tileItem) {
                // The id is placeholder 1 and goes through nullif(?, 0), so an id of 0 is inserted
                // as NULL while an id such as 7 is inserted as 7.
                supportSQLiteStatement.bindLong(1, tileItem.getId());
                // Each getter is called once for the null check and again to bind; a null value
                // goes through bindNull.
                if (tileItem.getTileCategoryShortName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tileItem.getTileCategoryShortName());
                }
                if (tileItem.getTileTypeShortName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tileItem.getTileTypeShortName());
                }
                if (tileItem.getFilter() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, tileItem.getFilter());
                }
                if (tileItem.getTileHeadline() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tileItem.getTileHeadline());
                }
                // Score is bound as a double; loadAll reads it back with getFloat.
                supportSQLiteStatement.bindDouble(6, tileItem.getScore());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE replaces a row that clashes on a unique key instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `TileItem` (`id`,`category_shortname`,`type_shortname`,`filter`,`headline`,`score`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfTileItem = new EntityDeletionOrUpdateAdapter<TileItem>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TileItem tileItem) {
                // Other fields of the item play no part in the delete.
                supportSQLiteStatement.bindLong(1, tileItem.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // If no row has that id, nothing is deleted and no error is raised.
                return "DELETE FROM `TileItem` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<TileItem>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TileItem tileItem) {
                supportSQLiteStatement.bindLong(1, tileItem.getId());
                if (tileItem.getTileCategoryShortName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tileItem.getTileCategoryShortName());
                }
                if (tileItem.getTileTypeShortName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tileItem.getTileTypeShortName());
                }
                if (tileItem.getFilter() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, tileItem.getFilter());
                }
                if (tileItem.getTileHeadline() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tileItem.getTileHeadline());
                }
                supportSQLiteStatement.bindDouble(6, tileItem.getScore());
                supportSQLiteStatement.bindLong(7, tileItem.getId());
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter, androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `TileItem` SET `id` = ?,`category_shortname` = ?,`type_shortname` = ?,`filter` = ?,`headline` = ?,`score` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so executing it removes every TileItem row.
                return "delete from TileItem";
            }
        };
    }

    @Override // de.jaltavo.app.database.dao.TileItemDao
    public long[] insert(List<TileItem> list) {
        // Blocking DAO calls are rejected inside a suspending transaction; checking first makes
        // such a call fail before any write.
        this.__db.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so an exception on any item rolls back all
        // of them.
        this.__db.beginTransaction();
        try {
            // One row id per list element, in list order; an empty list gives an empty array.
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfTileItem.insertAndReturnIdsArray(list);
            // Without this mark, endTransaction rolls the writes back.
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // de.jaltavo.app.database.dao.TileItemDao
    public int deleteItem(TileItem tileItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Result is the number of rows deleted: 1 when a row had this id, 0 when none did.
            int handle = this.__deletionAdapterOfTileItem.handle(tileItem) + 0;
            this.__db.setTransactionSuccessful();
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // de.jaltavo.app.database.dao.TileItemDao
    public Maybe<List<TileItem>> loadAll() {
        // No arguments, so the query is acquired with 0 bind slots when loadAll is called.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TileItem", 0);
        // MaybeFromCallable runs call() on each subscription, on the subscribing thread. The
        // non-null list is emitted through onSuccess, even when the table is empty.
        return new MaybeFromCallable<>(new Callable<List<TileItem>>() {
            @Override // java.util.concurrent.Callable
            public List<TileItem> call() throws Exception {
                Cursor cursor = DBUtil.query(TileItemDao_Impl.this.__db, query, false, null);
                try {
                    // Indexes are resolved by name once per call; a missing column throws instead
                    // of filling a field from the wrong column.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfCategoryShortname = CursorUtil.getColumnIndexOrThrow(cursor, "category_shortname");
                    int indexOfTypeShortname = CursorUtil.getColumnIndexOrThrow(cursor, "type_shortname");
                    int indexOfFilter = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                    int indexOfHeadline = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
                    int indexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    // Presized to the row count of the cursor.
                    ArrayList<TileItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TileItem tileItem = new TileItem();
                        tileItem.setId(cursor.getLong(indexOfId));
                        tileItem.setTileCategoryShortName(cursor.getString(indexOfCategoryShortname));
                        tileItem.setTileTypeShortName(cursor.getString(indexOfTypeShortname));
                        tileItem.setFilter(cursor.getString(indexOfFilter));
                        tileItem.setTileHeadline(cursor.getString(indexOfHeadline));
                        // Read with getFloat, so a score stored as a double comes back at float
                        // precision.
                        tileItem.setScore(cursor.getFloat(indexOfScore));
                        list.add(tileItem);
                    }
                    return list;
                } finally {
                    // The cursor is closed even if mapping throws; the query stays acquired so the
                    // Maybe can run again.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when this callable is garbage-collected.
                query.release();
            }
        });
    }

    @Override // de.jaltavo.app.database.dao.TileItemDao
    public int delete() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the next
        // delete() can reuse it.
        SupportSQLiteStatement statement = this.__preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            // The number of rows removed, 0 on an empty table.
            int count = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(statement);
        }
    }
}
