/*
 * Passes history writes and reads straight to the DAO, fetched from the database on each call. The
 * DAO's Rx types are returned unchanged, so nothing runs until the caller subscribes.
 */
package de.jaltavo.app.onlineshopping.data.repository

import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase
import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and writes the JTS history through the database's DAO.
 */
class JtsHistoryEntryRepository(private val onlineShoppingDatabase: OnlineShoppingDatabase) {

    fun insert(jtsHistoryEntry: JtsHistoryEntry): Completable =
        onlineShoppingDatabase.getJtsHistoryEntryDao().insert(jtsHistoryEntry)

    /**
     * limit goes to the DAO unchanged; the DAO's query decides how it caps and orders rows.
     */
    fun getRecent(limit: Int): Single<List<JtsHistoryEntry>> =
        onlineShoppingDatabase.getJtsHistoryEntryDao().getRecent(limit)
}
