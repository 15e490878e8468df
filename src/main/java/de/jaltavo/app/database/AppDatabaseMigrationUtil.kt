/*
 * Builds Room's migration chain from version 1 to 8 by wrapping each plain database function in a
 * Migration. When upgrading, Room runs the steps starting at the stored version in order. The
 * preference manager and shopping list database are public so that steps needing more than SQL can
 * reach them through the util passed to them.
 */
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
	 * Every step from the first Room version to [AppDatabase.VERSION], in order.
	 */
	fun migrations(): Array<Migration> = arrayOf(
		createMigration(1..2, CreateCouponTables),
		createMigration(2..3, CreateOnlineShoppingCategoryList),
		createMigration(3..4, DropAccountTables),
		createMigration(4..5, MigrateTasksToShoppingItems(this)),
		createMigration(5..6, ClearOriginalLists),
		createMigration(6..7, DropCouponTables(this)),
		createMigration(7..8, DropEventAndOriginalTables),
	)

	/**
	 * Only the range ends are used, so 1..2 yields Migration(1, 2); a wider range like 1..3 would
	 * jump both versions in one step.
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
