/*
 * Pairs the ad placements for non-activated and activated coupons, each with a fixed content ID
 * and a page ID string resource.
 */
package de.jaltavo.app.coupon

import androidx.annotation.StringRes
import mx.payback.client.android.R

enum class AdvertisementContent(
    val contentId: String,
    @StringRes val pageId: Int
) {
    COUPONS_NOT_ACTIVATED(
        contentId = "4405081",
        pageId = R.string.adb_coupons_notactivated
    ),
    COUPONS_ACTIVATED(
        contentId = "4405080",
        pageId = R.string.adb_coupons_activated
    )
}
