/*
 * Fetches categories for an input, either through a configured generic URL or through an
 * authenticated REST request. The Response is cached under a config-derived key with the given
 * strategies, then mapped to a Result that apiClient.wrapCall wraps.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCategories
import de.jaltavo.core.api.data.MemberTokenAuthentication
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single
import kotlin.text.isNullOrBlank

internal class GetCategoriesFetch(
    private val apiClient: RestApiClient,
    private val token: String,
    private val args: kotlin.collections.List<NetworkCache.Strategy>,
) : (String) -> Single<RestApiClient.Result<GetCategories.Result>> {
    override fun invoke(input: String): Single<RestApiClient.Result<GetCategories.Result>> {
        // categories is an optional URL builder; if it is absent, or if it yields null or a blank
        // string, the fallback below runs.
        val url = apiClient.config.environmentConfig.genericEndpoints.categories?.invoke(input)
        // Without a usable URL the request is sent through the REST service
        val categories = if (url.isNullOrBlank()) {
            // This path ignores input and authenticates with token instead.
            apiClient.restExtIntService.getCategories(
                GetCategories.Request(apiClient.requestGenerator.consumerIdentification(), MemberTokenAuthentication(token))
            )
        } else {
            apiClient.restGenericService.getCategories(url)
        }
        // The key depends only on the cache config, not on input or on which of the two paths was
        // taken.
        val key = GetCategories.cacheKey(apiClient.config.cacheConfig)
        // The cache fetch only handles single objects, not list responses
        if (GetCategories.Response::class.java.isAssignableFrom(List::class.java)) {
            throw IllegalArgumentException("To fetch a List, please use `fetchList` instead")
        }
        return apiClient.wrapCall(
            apiClient.mapToResult(
                apiClient.networkCache.fetch(categories, key, args, GetCategories.Response::class.java),
                GetCategoriesMapper,
            )
        )
    }
}
