/*
 * Holds minOS, maxOS, minApp and maxApp strings, a force flag and a ForceUpdateDialog, as a
 * Parcelable that Moshi maps to JSON.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ForceUpdateAndroid(
    val minOS: String,
    val maxOS: String,
    val minApp: String,
    val maxApp: String,
    val force: Boolean,
    val dialog: ForceUpdateDialog
) : Parcelable
