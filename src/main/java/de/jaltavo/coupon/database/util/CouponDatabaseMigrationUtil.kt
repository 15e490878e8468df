/*
 * Gives Room the coupon database's migration steps. The one step, from version 1 to 2, drops the
 * Coupon and OriginalCoupon tables, recreates them from the companion's statements, and then
 * removes the stored update time through the preference manager passed in. The array is spread
 * into the database builder, and Room runs the step when it opens a version-1 file.
 */
package de.jaltavo.coupon.database.util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

class CouponDatabaseMigrationUtil(val sharedPrefManager: SharedPrefManager) {

    /**
     * Version 1 to 2 starts the coupon cache afresh: both tables are made again and the stored
     * update time is removed, so the next load asks the backend.
     */
    fun migrations(): Array<Migration> = arrayOf(
        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Dropping first throws away every version-1 row, so no column has to be mapped
                // across; IF EXISTS lets the step run when a table was never made.
                database.execSQL("DROP TABLE IF EXISTS `Coupon`")
                database.execSQL("DROP TABLE IF EXISTS `OriginalCoupon`")
                // Room compares the tables with its entities after migrate returns, so these
                // statements must match the version-2 schema column for column.
                database.execSQL(CREATE_COUPON)
                database.execSQL(CREATE_ORIGINAL_COUPON)
                // Runs last, so it is reached only when all four statements succeeded.
                sharedPrefManager.remove(AppConfigKeys.COUPON_LAST_UPDATE_TIME)
            }
        }
    )

    private companion object {
        const val CREATE_COUPON = "CREATE TABLE IF NOT EXISTS `Coupon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon_id` TEXT, `title` TEXT, `message` TEXT, `button_text` TEXT, `button_icon` INTEGER NOT NULL, `button_color` INTEGER NOT NULL, `eyecatcher_color` INTEGER NOT NULL, `eyecatcher_text` TEXT, `partner_logo_id` TEXT, `fmcg_logo_id` TEXT, `coupon_status` INTEGER NOT NULL, `coupon_usage` INTEGER NOT NULL, `big_coupon_image_id` TEXT, `valid_from` INTEGER NOT NULL, `valid_to` INTEGER NOT NULL, `validity_text` TEXT, `validity_detail_text` TEXT, `activatable_in` TEXT, `landingpage_url` TEXT, `text_data` TEXT, `activated_at` INTEGER, `local_activated_at` INTEGER, `button_behaviour_data` TEXT, `acceptance_type` INTEGER, `partner_shortname_list` TEXT, `partner_displayname` TEXT, `coupon_code` TEXT, `coupon_display_classification` INTEGER NOT NULL, `coupon_view_status` INTEGER NOT NULL, `local_coupon_view_status` INTEGER NOT NULL, `grouping_key` TEXT, `filter_keys` TEXT, `branch_specific` INTEGER NOT NULL)"
        const val CREATE_ORIGINAL_COUPON = "CREATE TABLE IF NOT EXISTS `OriginalCoupon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon_id` TEXT, `coupon_data` TEXT)"
    }
}
