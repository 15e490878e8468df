/*
 * Holds the list of ForceUpdateAndroid entries found under the android key.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateUpdates(
    val android: List<ForceUpdateAndroid>
)
