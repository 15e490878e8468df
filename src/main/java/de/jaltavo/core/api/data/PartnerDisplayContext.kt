package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * This object holds information for how to display the content
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class PartnerDisplayContext(
    val partnerShortName: String,
    val partnerDisplayName: String?,
    val branchShortName: String?,
    val branchDisplayName: String?,
    val businessUnitShortName: String?,
    val businessUnitDisplayName: String?,
) : Parcelable
