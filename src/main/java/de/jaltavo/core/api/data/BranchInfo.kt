/*
 * Parcelable, JSON-mapped description of a branch: a required display context and postal address,
 * plus an optional display name, hours and feature set.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BranchInfo(
    val branchContext: BranchDisplayContext,
    val branchPostalAddress: OrganizationPostalAddress,
    val branchDisplayName: String?,
    val branchHours: String?,
    val branchFeatureContentSet: BranchFeatureContentSet?
) : Parcelable
