/*
 * Defines the request and response shapes for fetching an alias barcode code, with Moshi adapters
 * generated for Request and Response.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

/**
 * Request an alias barcode code to encode in a generated barcode (e.g. a QR code).
 */
object GetAliasBarcodeCode {

    /**
     * Only aliasBarcodeCodeType goes into the key, so requests with different identification but
     * the same type share a key; for example, type "QR" gives "getaliasbarcodecode/QR".
     */
    fun cacheKey(request: Request, cacheConfig: CacheConfig) = CacheKey(
            "getaliasbarcodecode/${request.aliasBarcodeCodeType}",
            cacheConfig.createDigitalAlias
    )

    @JsonClass(generateAdapter = true)
    data class Request(
            val consumerIdentification: ConsumerIdentification,
            val authentication: MemberTokenAuthentication,
            val aliasBarcodeCodeType: String
    )

    data class Result(
            val response: Response
    )

    @JsonClass(generateAdapter = true)
    data class Response(
            val encodedAlias: MemberIdentification,
            val aliasCode: AliasBarcodeCodeDisplay
    )
}
