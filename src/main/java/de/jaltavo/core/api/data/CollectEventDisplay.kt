/*
 * Moshi-serializable pairing of a partner context with its list of event item displays.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectEventDisplay (
    val partner: PartnerContext,
    val eventItemListItem: List<CollectEventItemDisplay>
)
