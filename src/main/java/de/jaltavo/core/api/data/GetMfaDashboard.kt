package de.jaltavo.core.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

/**
 * Wrapper for the `getmfadashboard` API call.
 */
object GetMfaDashboard {

    @JsonClass(generateAdapter = true)
    data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication
    )

    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "mfastatus") val mfaStatus: Int,
        val activatedAt: String?,
        val trustedDevices: List<TrustedDeviceListItem>?,
        val recoveryPhoneNumber: String?
    )

    data class Result(
        val response: Response
    )

    /**
     * Entries live for cacheConfig.getMfaDashboard and are keyed by endpoint name. The access token
     * requirement means this entry is only for authenticated calls.
     */
    fun cacheKey(cacheConfig: CacheConfig): CacheKey {
        return CacheKey(
            key = "getmfadashboard",
            validFor = cacheConfig.getMfaDashboard,
            shouldEncrypt = true
        )
    }
}
