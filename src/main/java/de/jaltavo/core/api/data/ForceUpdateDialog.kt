/*
 * Dialog content: string-keyed headline and message maps plus its buttons, convertible by Moshi
 * and Parcelable.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ForceUpdateDialog(
    val headline: Map<String, String>,
    val message: Map<String, String>,
    val buttons: List<ForceUpdateButton>) : Parcelable
