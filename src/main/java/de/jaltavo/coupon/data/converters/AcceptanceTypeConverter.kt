/*
 * Maps each acceptance type to a string resource that holds its tracking value. It returns the
 * resource id, not the text.
 */
package de.jaltavo.coupon.data.converters

import androidx.annotation.StringRes
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import mx.payback.client.android.R

/**
 * The tracking value of a coupon's acceptance type.
 */
object AcceptanceTypeConverter {

    @JvmStatic
    @StringRes
    fun convertToStringRes(acceptanceType: AcceptanceType): Int = when (acceptanceType) {
        AcceptanceType.OFFLINE -> R.string.adb_coupon_acceptance_offline
        AcceptanceType.ONLINE -> R.string.adb_coupon_acceptance_online
        AcceptanceType.BOTH -> R.string.adb_coupon_acceptance_both
        AcceptanceType.UNDEFINED -> R.string.adb_coupon_acceptance_undefined
    }
}
