/*
 * Describes the create-digital-alias call's request and response shapes, with generated JSON
 * adapters, and derives the cache key for the result.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

/**
 * createdigitalalias
 */
object CreateDigitalAlias {

    @JsonClass(generateAdapter = true)
    data class Request(
            val consumerIdentification: ConsumerIdentification,
            val authentication: MemberTokenAuthentication,
            val digitalCardTypeName: String
    )

    @JsonClass(generateAdapter = true)
    data class Response(
            val createdAlias: GeneratedAlias,
            val aliasCode: AliasBarcodeCodeDisplay
    )

    data class Result(
            val response: Response
    )

    /**
     * The key uses only digitalCardTypeName, so a card type of "Gold" yields
     * "createdigitalalias/Gold" whatever consumerIdentification or authentication hold; its
     * lifetime comes from the createDigitalAlias setting.
     */
    fun cacheKey(request: Request, cacheConfig: CacheConfig): CacheKey =
            CacheKey(
                    key = "createdigitalalias/${request.digitalCardTypeName}",
                    validFor = cacheConfig.createDigitalAlias
            )
}
