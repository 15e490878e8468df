/*
 * Fetches the digital shop list for an input, using a generic URL when the config provides a
 * non-blank one. Otherwise it sends an authenticated REST request with a platform filter. The
 * result runs through the network cache, and the Response is mapped to a Result that
 * apiClient.wrapCall wraps.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.api.data.MemberTokenAuthentication
import de.jaltavo.core.api.data.PartnerFilterPlatform
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single
import kotlin.text.isNullOrBlank

internal class GetDigitalShopsFetch(
    private val apiClient: RestApiClient,
    private val token: String,
    private val args: kotlin.collections.List<NetworkCache.Strategy>,
) : (String) -> Single<RestApiClient.Result<GetDigitalShops.Result>> {
    override fun invoke(input: String): Single<RestApiClient.Result<GetDigitalShops.Result>> {
        // A null or blank value falls back to restExtIntService, and input is then unused.
        val url = apiClient.config.environmentConfig.genericEndpoints.digitalShops?.invoke(input)
        // Without a usable URL the request is sent through the REST service
        val digitalShops = if (url.isNullOrBlank()) {
            apiClient.restExtIntService.getDigitalShops(
                GetDigitalShops.Request(
                    apiClient.requestGenerator.consumerIdentification(),
                    MemberTokenAuthentication(token),
                    PartnerFilterPlatform(3),
                )
            )
        } else {
            apiClient.restGenericService.getDigitalShops(url)
        }
        // The key comes from the cache config alone, so every input and both request paths share
        // it.
        val key = GetDigitalShops.cacheKey(apiClient.config.cacheConfig)
        // The cache fetch only handles single objects, not list responses
        if (GetDigitalShops.Response::class.java.isAssignableFrom(List::class.java)) {
            // This is raised synchronously from invoke, not delivered through the returned Single.
            throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
        }
        return apiClient.wrapCall(
            apiClient.mapToResult(
                apiClient.networkCache.fetch(digitalShops, key, args, GetDigitalShops.Response::class.java),
                GetDigitalShopsMapper,
            )
        )
    }
}
