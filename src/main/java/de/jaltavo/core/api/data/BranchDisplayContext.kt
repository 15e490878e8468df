/*
 * Parcelable value holding partner, branch and business unit names; only the partner and branch
 * short names are non-null.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BranchDisplayContext(
    val partnerShortName: String,
    val partnerDisplayName: String?,
    val branchShortName: String,
    val branchDisplayName: String?,
    val businessUnitShortName: String?,
    val businessUnitDisplayName: String?,
) : Parcelable
