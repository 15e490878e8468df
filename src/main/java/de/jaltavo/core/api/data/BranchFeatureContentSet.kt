/*
 * Parcelable wrapper around a non-null list of FeatureItem values.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BranchFeatureContentSet(
    val featureItem: List<FeatureItem>,
) : Parcelable
