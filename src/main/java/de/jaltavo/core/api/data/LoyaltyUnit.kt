/*
 * A loyalty amount as a Long with an optional unit type and currency code, which defaults to null
 * when the JSON omits it; Parcelize lets it travel between Android components.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LoyaltyUnit(
    val loyaltyAmount: Long,
    val loyaltyUnitType: Int?,
    val loyaltyCurrency: String? = null
) : Parcelable
