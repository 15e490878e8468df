/*
 * Fetches the details of one digital shop for a partner short name and an input. It uses a generic
 * URL when one is configured, or otherwise an authenticated REST request that carries a partner
 * filter. The Response is then cached and mapped to a Result that apiClient.wrapCall wraps.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetDigitalShopDetails
import de.jaltavo.core.api.data.MemberTokenAuthentication
import de.jaltavo.core.api.data.PartnerFilter
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single
import kotlin.text.isNullOrBlank

/**
 * partnerShortName feeds the URL, the fallback filter and the cache key, while token is used only
 * on the fallback path.
 */
internal class GetDigitalShopDetailsFetch(
    private val apiClient: RestApiClient,
    private val partnerShortName: String,
    private val token: String,
    private val args: kotlin.collections.List<NetworkCache.Strategy>
) : (String) -> Single<RestApiClient.Result<GetDigitalShopDetails.Result>> {
    override fun invoke(input: String): Single<RestApiClient.Result<GetDigitalShopDetails.Result>> {
        // This is null when no URL builder is configured; a null or blank value here selects the
        // REST request below.
        val url = apiClient.config.environmentConfig.genericEndpoints.digitalShopDetails?.invoke(partnerShortName, input)
        // Without a usable URL the request is sent through the REST service
        val digitalShopDetails = if (url.isNullOrBlank()) {
            apiClient.restExtIntService.getDigitalShopDetails(
                GetDigitalShopDetails.Request(
                    apiClient.requestGenerator.consumerIdentification(),
                    MemberTokenAuthentication(token),
                    PartnerFilter(3, partnerShortName),
                )
            )
        } else {
            apiClient.restGenericService.getDigitalShopDetails(url)
        }
        // The key includes partnerShortName but not input, so two inputs for the same partner
        // share one cache entry.
        val key = GetDigitalShopDetails.cacheKey(apiClient.config.cacheConfig, partnerShortName)
        // The cache fetch only handles single objects, not list responses
        if (GetDigitalShopDetails.Response::class.java.isAssignableFrom(List::class.java)) {
            throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
        }
        return apiClient.wrapCall(
            apiClient.mapToResult(
                apiClient.networkCache.fetch(digitalShopDetails, key, args, GetDigitalShopDetails.Response::class.java),
                GetDigitalShopDetailsMapper,
            )
        )
    }
}
