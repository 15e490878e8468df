/*
 * Wraps one alias string, readable from JSON and passable as a Parcelable.
 */
package de.jaltavo.core.api.data

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AccountEventAlias(val alias: String) : Parcelable
