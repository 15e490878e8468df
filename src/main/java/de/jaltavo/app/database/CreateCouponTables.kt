/*
 * Creates eleven tables for step 1 to 2, each keyed by an integer id. Later steps drop most of
 * them again. TeaserListItem and TileItem are the only ones no step in migrations() removes, so
 * their columns must still match what Room checks against its entities after the last step.
 */
package de.jaltavo.app.database

import androidx.sqlite.db.SupportSQLiteDatabase

object CreateCouponTables : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(database: SupportSQLiteDatabase) {
        // Plain create without IF NOT EXISTS, so a statement throws if its table already exists
        // and the step fails; Coupon is dropped again in step 6 to 7.
        database.execSQL("create table 'Coupon' ('id' INTEGER not null,'coupon_id' TEXT,'title' TEXT,'message' TEXT,'button_text' TEXT,'button_icon' INTEGER not null,'button_color' INTEGER not null,'eyecatcher_color' INTEGER not null,'eyecatcher_text' TEXT,'partner_logo_id' TEXT,'fmcg_logo_id' TEXT,'big_coupon_image_id' TEXT,'coupon_status' INTEGER not null,'coupon_usage' INTEGER not null,'valid_from' INTEGER not null,'valid_to' INTEGER not null,'landingpage_url' TEXT,'text_data' TEXT,'activated_at' INTEGER,'local_activated_at' INTEGER,'button_behaviour_data' TEXT,'acceptance_type' INTEGER,'partner_shortname_list' TEXT,'partner_displayname' TEXT,'coupon_code' TEXT,'coupon_display_classification' INTEGER not null,'coupon_view_status' INTEGER not null,'local_coupon_view_status' INTEGER not null,'grouping_key' TEXT,'filter_keys' TEXT,'validity_text' TEXT,'validity_detail_text' TEXT,'activatable_in' TEXT,'branch_specific' INTEGER not null,PRIMARY KEY(`id`))")
        // AccountTransaction and AccountBalance last only until step 3 to 4 drops them.
        database.execSQL("create table 'AccountTransaction' ('transaction_details' TEXT,'event_details_supported' INTEGER not null,'receipt_number' TEXT,'branch_bumber' TEXT,'branch_display_name' TEXT,'event_category' INTEGER not null,'id' INTEGER not null,'partner_displayname' TEXT,'effective_date' TEXT,'partner_shortname' TEXT,PRIMARY KEY(`id`))")
        database.execSQL("create table 'AccountBalance' ('id' INTEGER not null,'loyalty_currency' TEXT,'total_points_amount' REAL,'available_points_amount' REAL,'blocked_points_amount' REAL,'total_collected_points_amount' REAL,'total_spend_points_amount' REAL,'points_to_expireamount' REAL,'available_points_pbp' REAL,'available_points_mrp' REAL,'blocked_points_amount_pbp' REAL,'expired_points_amount_pbp' REAL,'points_to_expire_amount_pbp' REAL,'total_points_amount_mrp' REAL,PRIMARY KEY(`id`))")
        // OriginalCoupon is dropped together with Coupon in step 6 to 7.
        database.execSQL("create table 'OriginalCoupon' ('id' INTEGER not null,'coupon_id' TEXT,'coupon_data' TEXT,PRIMARY KEY(`id`))")
        // Emptied in step 5 to 6 and dropped in step 7 to 8, like OriginalPartnerList below.
        database.execSQL("create table 'OriginalFeaturedShopList' ('id' INTEGER not null,'partner_id' TEXT,'partner_data' TEXT,PRIMARY KEY(`id`))")
        database.execSQL("create table 'OriginalPartnerList' ('id' INTEGER not null,'partner_id' TEXT,'partner_data' TEXT,PRIMARY KEY(`id`))")
        // EventDetail and OriginalPartnerDetail are dropped in step 7 to 8.
        database.execSQL("create table 'EventDetail' ('id' INTEGER not null,'receipt_number' TEXT,'partner_shortname' TEXT,'info_message' TEXT,PRIMARY KEY(`id`))")
        database.execSQL("create table 'OriginalPartnerDetail' ('id' INTEGER not null,'partner_shortname' TEXT,'partner_loading_timestamp' INTEGER not null,'partner_data' TEXT,PRIMARY KEY(`id`))")
        // Not removed by any step in migrations(), like TileItem.
        database.execSQL("create table 'TeaserListItem' ('id' INTEGER not null,'teaser_type_short_name' TEXT,'treatment_id' TEXT,'treatment_head' TEXT,'treatment_subline' TEXT,'app_url' TEXT,'image_id' TEXT,'saving_key' TEXT,PRIMARY KEY(`id`))")
        // Unlike the other tables here, it has a REAL column declared not null.
        database.execSQL("create table 'TileItem' ('id' INTEGER not null,'category_shortname' TEXT,'type_shortname' TEXT,'filter' TEXT,'headline' TEXT,'score' REAL not null,PRIMARY KEY(`id`))")
        // Repeats AccountTransaction's columns plus amount fields and outlives it until step 6 to
        // 7.
        database.execSQL("create table 'PayAccountTransaction' ('id' INTEGER not null,'partner_shortname' TEXT,'partner_displayname' TEXT,'effective_date' TEXT,'event_category' INTEGER not null,'branch_bumber' TEXT,'branch_display_name' TEXT,'receipt_number' TEXT,'transaction_details' TEXT,'event_details_supported' INTEGER not null,'currency_type' TEXT,'gross_amount' REAL,'transaction_type' INTEGER not null,'authorization_id' TEXT,PRIMARY KEY(`id`))")
    }
}
