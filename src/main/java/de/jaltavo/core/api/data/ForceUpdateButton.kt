/*
 * A button with a string-keyed text map and a target string, convertible by Moshi and Parcelable.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ForceUpdateButton(val text: Map<String, String>, val target: String) : Parcelable
