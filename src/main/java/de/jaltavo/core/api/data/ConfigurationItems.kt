/*
 * Groups optional lists of Collect, Pay and RewardsDrawer entries, and any of the three lists may
 * be null.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationItems(

  val collect: List<Collect>?,

  val pay: List<Pay>?,

  val rewardsDrawer: List<RewardsDrawer>?
)
