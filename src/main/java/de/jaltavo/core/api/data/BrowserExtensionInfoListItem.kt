/*
 * Pairs an integer platform code with a required list of domain-name strings.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowserExtensionInfoListItem(
    val platform: Int,
    val domainNameListItem: List<String>
)
