/*
 * Holds the request and response shapes for fetching entitlement consents, together with the cache
 * key for the result.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetEntitlementConsents {

  /**
   * The key embeds the list's toString, so equal groups in the same order share a cache entry,
   * while the same groups in a different order do not.
   */
  fun cacheKey(
      entitlementConsentGroups: List<EntitlementConsentGroup>,
      cacheConfig: CacheConfig,
  ) = CacheKey(
      key = "getentitlementconsents/${ entitlementConsentGroups.toString() }",
      validFor = cacheConfig.getEntitlementConsents
  )


  /**
   * entitlementFilter is nullable, so it may be absent or null in JSON, unlike the other two
   * fields.
   */
  @JsonClass(generateAdapter = true)
  data class Request(
      val consumerIdentification: ConsumerIdentification,
      val authentication: MemberTokenAuthentication,
      val entitlementFilter: EntitlementConsentFilter?,
  )

  @JsonClass(generateAdapter = true)
  data class Response(
      val entitlementConsentListItem: List<EntitlementConsentDisplay>
  )

  data class Result(val response: Response)

}
