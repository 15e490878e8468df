/*
 * Supplies JtsHistoryEntryRepository to the Dagger graph over the OnlineShoppingDatabase from its
 * provider.
 */
package de.jaltavo.app.onlineshopping.di

import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase
import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository
import javax.inject.Provider

/**
 * Builds the repository over the provided database.
 */
class OnlineShoppingModule_ProvideJtsHistoryRepositoryFactory(
    private val databaseProvider: Provider<OnlineShoppingDatabase>,
) : Factory<JtsHistoryEntryRepository> {
    /**
     * Each call builds a new repository; whether the underlying database is shared is decided by
     * the database's provider.
     */
    override fun get(): JtsHistoryEntryRepository = JtsHistoryEntryRepository(databaseProvider.get())
}
