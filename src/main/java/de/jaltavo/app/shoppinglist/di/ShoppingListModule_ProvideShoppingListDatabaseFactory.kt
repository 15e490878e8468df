/*
 * Builds the shopping list Room database from the Application the injected provider supplies.
 */
package de.jaltavo.app.shoppinglist.di

import android.app.Application
import androidx.room.Room
import dagger.internal.Factory
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import javax.inject.Provider

class ShoppingListModule_ProvideShoppingListDatabaseFactory : Factory<ShoppingListDatabase> {

    val applicationProvider: Provider<Application>

    constructor(applicationProvider: Provider<Application>) {
        this.applicationProvider = applicationProvider
    }

    /**
     * Every get builds a new database named pb_shoppinglist.db, so using a single instance relies
     * on the DoubleCheck wrapper the component applies.
     */
    override fun get(): ShoppingListDatabase {
        return Room.databaseBuilder(applicationProvider.get(), ShoppingListDatabase::class.java, "pb_shoppinglist.db").build()
    }
}
