package de.jaltavo.app.onlineshopping.data.repository

import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase

/**
 * Holds the database only as a private property and declares no members.
 */
class JtsHistoryEntryRepository(private val onlineShoppingDatabase: OnlineShoppingDatabase)
