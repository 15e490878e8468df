package de.jaltavo.app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import kotlin.ranges.IntRange

class AppDatabaseMigrationUtil(
	val sharedPrefManager: SharedPrefManager,
	val shoppingListDatabase: ShoppingListDatabase,
) {

	/**
	 * Only range.first and range.last become the Migration's versions, so 3..5 migrates 3 straight
	 * to 5 with nothing in between.
	 */
	fun createMigration(
		range: IntRange,
		migrate: (database: SupportSQLiteDatabase) -> Unit,
	): Migration = object : Migration(
		range.first,
		range.last,
	) {

		override fun migrate(database: SupportSQLiteDatabase) {
			migrate.invoke(database)
		}
	}
}
