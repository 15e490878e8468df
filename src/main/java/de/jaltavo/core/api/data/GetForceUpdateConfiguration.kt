package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetForceUpdateConfiguration {
  data class Result(
    val response: Response
  )

  @JsonClass(generateAdapter = true)
  data class Response(
    val header: ForceUpdateHeader,
    val updates: ForceUpdateUpdates
  )

  /**
   * The key name is fixed for this call, while the second part comes from
   * cacheConfig.getForceUpdateConfiguration.
   */
  fun cacheKey(cacheConfig: CacheConfig) =
    CacheKey("getforceupdateconfiguration", cacheConfig.getForceUpdateConfiguration)
}
