package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

object GetCouponCode {
  /**
   * The cache key uses only couponID, so requests that differ only in consumerIdentification share
   * one entry. Its lifetime comes from cacheConfig.getCouponCode.
   */
  fun cacheKey(request: Request, cacheConfig: CacheConfig) = CacheKey(
    key = "getcouponcode/" + request.couponID,
    validFor = cacheConfig.getCouponCode,
  )
  
  @JsonClass(generateAdapter = true)
  data class Request(
    val consumerIdentification: ConsumerIdentification,
    val couponID: String,
  )
  
  /**
   * Result carries no JsonClass annotation, so it gets no generated adapter.
   */
  data class Result(val response: Response)
  
  @JsonClass(generateAdapter = true)
  data class Response(
    val couponCode: List<ExternalCode>,
  )
}
