/*
 * Maps numeric eyecatcher color codes to a color name, a color resource and a drawable resource,
 * with getByCode returning NONE for unknown codes.
 */
package de.jaltavo.coupon.data.coupon.constants

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import mx.payback.client.android.R

/**
 * DB_OBJECT_NAME = COUPON_EYECATCHER_COLOR
 */
enum class EyecatcherColor(val code: Int, val color: String, @ColorRes val colorResource: Int, @DrawableRes val drawable:Int) {
    RED(1, "red_100", R.color.legacy_red_100, R.drawable.eyecatcher_red),
    BLUE(2, "blue_100", R.color.legacy_blue_100, R.drawable.eyecatcher_blue),
    GOLD(3, "gold_100", R.color.legacy_gold_100, R.drawable.eyecatcher_golden),
    GREY(4, "grey_75", R.color.legacy_grey_75, R.drawable.eyecatcher_grey),
    /**
     * WHITE has a color but drawable 0, so it has no eyecatcher image.
     */
    WHITE(5, "white", R.color.legacy_white, 0),

    NONE(100, "", 0, 0);

    companion object {
        fun getByCode(code: Int): EyecatcherColor {
            // For example, getByCode(6) matches nothing and returns NONE.
            return values().firstOrNull { it.code == code } ?: NONE
        }
    }
}
