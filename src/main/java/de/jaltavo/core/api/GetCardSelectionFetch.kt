/*
 * Builds a card-selection request from an input string through a generic endpoint URL and runs it
 * through the network cache with the given strategies. It then maps the cached Response to a
 * Result with GetCardSelectionMapper and lets apiClient.wrapCall wrap the resulting stream.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCardSelection
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single

internal class GetCardSelectionFetch(
    private val apiClient: RestApiClient,
    private val args: kotlin.collections.List<NetworkCache.Strategy>,
) : (String) -> Single<RestApiClient.Result<GetCardSelection.Result>> {
    override fun invoke(input: String): Single<RestApiClient.Result<GetCardSelection.Result>> {
        val url = apiClient.config.environmentConfig.genericEndpoints.cardSelection(input)
        val cardSelection = apiClient.restGenericService.getCardSelection(url)
        // The key is derived from the cache config alone, so every input shares one cache key.
        val key = GetCardSelection.cacheKey(apiClient.config.cacheConfig)
        // The cache fetch only handles single objects, not list responses
        if (GetCardSelection.Response::class.java.isAssignableFrom(List::class.java)) {
            // This is thrown from invoke itself, before any Single is returned, rather than
            // delivered as an error on the stream.
            throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
        }
        return apiClient.wrapCall(
            apiClient.mapToResult(
                apiClient.networkCache.fetch(cardSelection, key, args, GetCardSelection.Response::class.java),
                GetCardSelectionMapper,
            )
        )
    }
}
