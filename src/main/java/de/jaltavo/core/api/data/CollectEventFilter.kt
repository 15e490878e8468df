/*
 * Pairs a required partner context with a required receipt number for Moshi serialization.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectEventFilter(

  val partner: PartnerContext,

  val receiptNumber: String
)
