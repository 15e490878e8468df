/*
 * Opens the Room database file online_shopping.db with the application context for the Dagger
 * graph.
 */
package de.jaltavo.app.onlineshopping.di

import android.app.Application
import androidx.room.Room
import dagger.internal.Factory
import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase
import javax.inject.Provider

/**
 * Opens the database with its 1 to 2 migration; the component keeps one instance.
 */
class OnlineShoppingModule_ProvideOnlineShoppingDatabaseFactory(
    private val applicationProvider: Provider<Application>,
) : Factory<OnlineShoppingDatabase> {
    /**
     * Each call builds a new database, so sharing one relies on the binding's scope; a different
     * file name would open a separate database.
     */
    override fun get(): OnlineShoppingDatabase = Room.databaseBuilder(applicationProvider.get(), OnlineShoppingDatabase::class.java, "online_shopping.db")
        .addMigrations(OnlineShoppingDatabase.provideUpgrade1To2())
        .build()
}
