/*
 * Provides the app's Room database, stored as "app.db". Before building it, it registers the
 * migrations returned by AppDatabaseMigrationUtil, which depends on shared preferences and the
 * shopping list database.
 */
package de.jaltavo.app

import android.app.Application

import androidx.room.Room

import dagger.internal.Factory

import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.database.AppDatabaseMigrationUtil
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import java.util.Objects

import javax.inject.Provider

class AppModule_ProvideAppDatabaseFactory(
  val appModule: AppModule,
  val applicationProvider: Provider<Application>,
  val sharedPrefManagerProvider: Provider<SharedPrefManager>,
  val shoppingListDatabaseProvider: Provider<ShoppingListDatabase>
) : Factory<AppDatabase> {

  override fun get(): AppDatabase {
    val application = applicationProvider.get()
    val sharedPrefManager = sharedPrefManagerProvider.get()
    val shoppingListDatabase = shoppingListDatabaseProvider.get()
    // Throws NullPointerException before any database setup if appModule is null.
    Objects.requireNonNull(appModule)
    val migrationUtil = AppDatabaseMigrationUtil(sharedPrefManager, shoppingListDatabase)
    // The spread operator passes the migration array as Room's varargs. An upgrade with no
    // matching migration path fails when Room opens the database.
    return Room
      .databaseBuilder(application, AppDatabase::class.java, "app.db")
      .addMigrations(*migrationUtil.migrations())
      .build()
  }
}
