/*
 * Implements TeaserListItemDao over the TeaserListItem table of a Room database. The constructor
 * prepares an insertion adapter and a reusable delete-all statement for the write methods. insert
 * writes a batch in one transaction and returns row ids, and delete clears the table the same way.
 * findBySavingKey returns a lazy Maybe that reads matching rows on subscription, while
 * countByTeaserTypeShortName queries on the calling thread. Each write path asserts it is not
 * inside a suspending transaction before opening its own.
 */
package de.jaltavo.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeaserListItemDao_Impl implements TeaserListItemDao {
    /**
     * Every method, adapter and statement here runs against this database.
     */
    public final RoomDatabase __db;
    /**
     * Binds one TeaserListItem to the INSERT OR REPLACE statement; placeholder order in bind must
     * match the column list in createQuery.
     */
    public final EntityInsertionAdapter<TeaserListItem> __insertionAdapterOfTeaserListItem;
    /**
     * Reusable statement; each acquire must be paired with a release, as delete() does in its
     * finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public TeaserListItemDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTeaserListItem = new EntityInsertionAdapter<TeaserListItem>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TeaserListItem teaserListItem) {
                // Each nullable string field goes through bindNull when null and bindString
                // otherwise; placeholders 1 to 7 follow the column order of createQuery.
                String teaserTypeShortName = teaserListItem.teaserTypeShortName;
                if (teaserTypeShortName == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, teaserTypeShortName);
                }
                String treatmentID = teaserListItem.treatmentID;
                if (treatmentID == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, treatmentID);
                }
                String treatmentHeadline = teaserListItem.treatmentHeadline;
                if (treatmentHeadline == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, treatmentHeadline);
                }
                String treatmentSubline = teaserListItem.treatmentSubline;
                if (treatmentSubline == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, treatmentSubline);
                }
                String appURL = teaserListItem.appURL;
                if (appURL == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, appURL);
                }
                String imageID = teaserListItem.imageID;
                if (imageID == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, imageID);
                }
                String savingKey = teaserListItem.mSavingKey;
                if (savingKey == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, savingKey);
                }
                // The id is placeholder 8, wrapped in nullif(?, 0) in the SQL: an id of 0 is
                // inserted as NULL rather than 0, while an id such as 42 is inserted as given.
                supportSQLiteStatement.bindLong(8, teaserListItem.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key get replaced instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO `TeaserListItem` (`teaser_type_short_name`,`treatment_id`,`treatment_head`,`treatment_subline`,`app_url`,`image_id`,`saving_key`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so executing it removes every TeaserListItem row.
                return "delete from TeaserListItem";
            }
        };
    }

    @Override // de.jaltavo.app.database.dao.TeaserListItemDao
    public long[] insert(List<? extends TeaserListItem> list) {
        // Blocking DAO calls are rejected inside a suspending transaction; checking first makes
        // such a call fail before any write.
        this.__db.assertNotSuspendingTransaction();
        // The whole batch runs in one transaction, so an exception on any item rolls back every
        // item of the list.
        this.__db.beginTransaction();
        try {
            // One row id per list element, in list order; an empty list gives an empty array.
            long[] insertAndReturnIdsArray = this.__insertionAdapterOfTeaserListItem.insertAndReturnIdsArray(list);
            // Without this mark, endTransaction rolls the writes back.
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            // Runs on success and on exceptions alike, so the transaction is always ended.
            this.__db.endTransaction();
        }
    }

    @Override // de.jaltavo.app.database.dao.TeaserListItemDao
    public Maybe<List<TeaserListItem>> findBySavingKey(String str) {
        // The pooled query is acquired and its argument bound when findBySavingKey is called, not
        // when the Maybe is subscribed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from TeaserListItem where saving_key = ?", 1);
        // Bound without a null branch, so callers pass a non-null saving key.
        query.bindString(1, str);
        // MaybeFromCallable runs call() on each subscription, on the subscribing thread. The
        // non-null list it returns is emitted through onSuccess, even when it is empty.
        return new MaybeFromCallable<>(new Callable<List<TeaserListItem>>() {
            @Override // java.util.concurrent.Callable
            public List<TeaserListItem> call() throws Exception {
                Cursor cursor = DBUtil.query(TeaserListItemDao_Impl.this.__db, query, false, null);
                try {
                    // Indexes are resolved by name once per call; a missing column throws instead
                    // of filling a field from the wrong column.
                    int indexOfTeaserTypeShortName = CursorUtil.getColumnIndexOrThrow(cursor, "teaser_type_short_name");
                    int indexOfTreatmentId = CursorUtil.getColumnIndexOrThrow(cursor, "treatment_id");
                    int indexOfTreatmentHead = CursorUtil.getColumnIndexOrThrow(cursor, "treatment_head");
                    int indexOfTreatmentSubline = CursorUtil.getColumnIndexOrThrow(cursor, "treatment_subline");
                    int indexOfAppUrl = CursorUtil.getColumnIndexOrThrow(cursor, "app_url");
                    int indexOfImageId = CursorUtil.getColumnIndexOrThrow(cursor, "image_id");
                    int indexOfSavingKey = CursorUtil.getColumnIndexOrThrow(cursor, "saving_key");
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Presized to the row count of the cursor.
                    ArrayList<TeaserListItem> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TeaserListItem teaserListItem = new TeaserListItem();
                        teaserListItem.teaserTypeShortName = cursor.getString(indexOfTeaserTypeShortName);
                        teaserListItem.treatmentID = cursor.getString(indexOfTreatmentId);
                        teaserListItem.treatmentHeadline = cursor.getString(indexOfTreatmentHead);
                        teaserListItem.treatmentSubline = cursor.getString(indexOfTreatmentSubline);
                        teaserListItem.appURL = cursor.getString(indexOfAppUrl);
                        teaserListItem.imageID = cursor.getString(indexOfImageId);
                        teaserListItem.mSavingKey = cursor.getString(indexOfSavingKey);
                        teaserListItem.setId(cursor.getLong(indexOfId));
                        list.add(teaserListItem);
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
                // The pooled query is released only when this callable is garbage-collected,
                // keeping its binding valid for repeated subscriptions.
                query.release();
            }
        });
    }

    @Override // de.jaltavo.app.database.dao.TeaserListItemDao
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

    @Override // de.jaltavo.app.database.dao.TeaserListItemDao
    public long countByTeaserTypeShortName(String str) {
        // Unlike findBySavingKey, this runs at once on the calling thread and releases the query
        // before returning.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from TeaserListItem where teaser_type_short_name = ?", 1);
        // A null name is bound as SQL NULL; since teaser_type_short_name = NULL is never true, the
        // count is then 0.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // count(*) yields one row; the 0L fallback only covers a cursor with no row.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return 0L;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
