package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass
import de.jaltavo.core.api.CacheConfig
import de.jaltavo.core.cache.CacheKey

public object GetExternalMemberReferences {

    @JsonClass(generateAdapter = true)
    public data class Request(
        val consumerIdentification: ConsumerIdentification,
        val authentication: MemberTokenAuthentication,
        val externalMemberReferenceFilter: ExternalReference?
    )

    @JsonClass(generateAdapter = true)
    public data class Response(val externalMemberReferences: List<ExternalMemberReference>)

    public data class Result(val response: Response)

    /**
     * The name is fixed and the function takes no request, so the key never varies with the
     * filter; only cacheConfig.getExternalMemberReferences differs.
     */
    public fun cacheKey(cacheConfig: CacheConfig): CacheKey = CacheKey("getexternalmemberreferences", cacheConfig.getExternalMemberReferences)
}
