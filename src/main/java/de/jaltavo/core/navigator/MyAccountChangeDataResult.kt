/*
 * Parcelable holder of street, zip code and city, for passing in Android bundles.
 */
package de.jaltavo.core.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyAccountChangeDataResult(val street: String, val zipCode: String, val city: String) : Parcelable
