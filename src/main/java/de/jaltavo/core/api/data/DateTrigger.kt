/*
 * Date trigger data read from JSON by DateTriggerJsonAdapter: validity is the only non-null field,
 * and paybackGoBarFontColor alone falls back to null when omitted.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateTrigger(
    val headerBackgroundColor: String?,
    val purpose: String?,
    val paybackGoBarBackgroundColor: String?,
    val paybackGoBarFontColor: String? = null,
    val validity: Validity,
    val feedBackgroundColor: String?,
    val headerFontColor: String?,
    val feedTileBackgroundColor: String?,
    val feedTileFontColor: String?,
    val feedTileBorderColor: String?
)
