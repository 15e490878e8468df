/*
 * Stores and reads JTS history entries in Room and wraps the database work in RxJava types. insert
 * runs the insertion adapter inside a transaction behind a Completable. getRecent binds a row
 * limit into a pooled query and returns a Single that maps cursor rows back to entries, newest
 * first. Both directions pass the keyword list through the same OnlineShoppingDatabaseConverter,
 * so the text written by bind must be readable by toStringList. The database work runs only when
 * the returned Completable or Single is subscribed.
 */
package de.jaltavo.app.onlineshopping.data.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabaseConverter
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromCallable
import java.util.concurrent.Callable

class JtsHistoryEntryDao_Impl(
    private val database: RoomDatabase,
) : JtsHistoryEntryDao {

    /**
     * One converter instance is shared by the insert binding and the query mapping, so keywords
     * round-trip through the same format.
     */
    private val converter = OnlineShoppingDatabaseConverter()

    private val insertionAdapter = object : EntityInsertionAdapter<JtsHistoryEntry>(database) {
        // On a clash with an existing partner_short_name key, SQLite's REPLACE deletes the old row
        // and inserts a new one with a new rowid. getRecent then treats the re-inserted partner as
        // the newest entry.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `JtsHistoryEntry` (`partner_short_name`,`partner_display_name`,`keywords`) VALUES (?,?,?)"

        // Bind indices are 1-based and follow the column order in the INSERT statement above.
        override fun bind(
            statement: SupportSQLiteStatement,
            value: JtsHistoryEntry,
        ) {
            if (value.partnerShortName == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.partnerShortName)
            }
            if (value.partnerDisplayName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.partnerDisplayName)
            }
            // The whole keyword list is packed into the single TEXT column.
            statement.bindString(3, converter.fromStringList(value.keywords))
        }

    }

    override fun insert(jtsHistoryEntry: JtsHistoryEntry): Completable =
        CompletableFromCallable(Callable<Any?> {
            // If insert throws, endTransaction runs without setTransactionSuccessful, so the write
            // is rolled back and the exception reaches the Completable as an error.
            database.beginTransaction()
            try {
                insertionAdapter.insert(jtsHistoryEntry)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // The callable's return value is ignored, because a Completable only signals
            // completion or error.
            null
        })

    override fun getRecent(limit: Int): Single<List<JtsHistoryEntry>> {
        val _sql: String = "SELECT * FROM JtsHistoryEntry ORDER BY rowid DESC LIMIT ?"
        // Takes a pooled statement sized for the one LIMIT argument.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // For example, limit 5 yields at most the five rows with the highest rowid. In SQLite a
        // negative LIMIT means no limit.
        _statement.bindLong(_argIndex, limit.toLong())
        return RxRoom.createSingle(object : Callable<List<JtsHistoryEntry>> {
            override fun call(): List<JtsHistoryEntry> {
                val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
                try {
                    // Column positions are looked up by name once, before the row loop. A missing
                    // column throws instead of reading the wrong field.
                    val _cursorIndexOfPartnerShortName: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "partner_short_name")
                    val _cursorIndexOfPartnerDisplayName: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "partner_display_name")
                    val _cursorIndexOfKeywords: Int =
                        CursorUtil.getColumnIndexOrThrow(_cursor, "keywords")
                    // The list is presized to the cursor's row count.
                    val _result: MutableList<JtsHistoryEntry> = ArrayList(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: JtsHistoryEntry
                        val _tmpPartnerShortName: String
                        _tmpPartnerShortName = _cursor.getString(_cursorIndexOfPartnerShortName)
                        val _tmpPartnerDisplayName: String
                        _tmpPartnerDisplayName = _cursor.getString(_cursorIndexOfPartnerDisplayName)
                        val _tmpKeywords: List<String>
                        val _tmp: String
                        _tmp = _cursor.getString(_cursorIndexOfKeywords)
                        _tmpKeywords = converter.toStringList(_tmp)
                        _item = JtsHistoryEntry(_tmpPartnerShortName,_tmpPartnerDisplayName,_tmpKeywords)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // The cursor is closed on both success and failure.
                    _cursor.close()
                }
            }

            // Returns the pooled statement once the callable is garbage collected, because the
            // statement must stay bound until the Single runs.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

}
