/*
 * Step 6 to 7 drops the coupon and pay-transaction tables, then removes the stored coupon update
 * time through the util's preference manager.
 */
package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys

class DropCouponTables(
    private val util: AppDatabaseMigrationUtil,
) : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        // delete pay account transactions
        database.execSQL("drop table IF EXISTS 'PayAccountTransaction'")

        // delete old tables
        database.execSQL("drop table IF EXISTS 'OriginalCoupon'")
        database.execSQL("drop table IF EXISTS 'Coupon'")

        // reset the coupon lastUpdateTime
        util.sharedPrefManager.remove(AppConfigKeys.COUPON_LAST_UPDATE_TIME)
    }
}
