package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetDigitalShopDetails
import de.jaltavo.core.api.data.MemberTokenAuthentication
import de.jaltavo.core.api.data.PartnerFilter
import io.reactivex.Single
import kotlin.text.isNullOrBlank

/**
 * Fetches details for a single partner, identified by partnerShortName.
 */
internal class GetDigitalShopDetailsFetch(
    private val apiClient: RestApiClient,
    private val partnerShortName: String,
    private val token: String,
    private val args: kotlin.collections.List<Any>
) : (String) -> Single<GetDigitalShopDetails.Result> {
    override fun invoke(input: String): Single<GetDigitalShopDetails.Result> {
        // partnerShortName is used by the URL builder, the REST filter and the cache key alike, so
        // all three must agree on it.
        val url = apiClient.config.endpoints.urlBuilders.digitalShopDetails?.invoke(input, partnerShortName)
        // Without a usable URL the request is sent through the REST service
        val digitalShopDetails = if (url.isNullOrBlank()) {
            // On the REST path the partner is selected through PartnerFilter rather than through
            // the URL.
            apiClient.restService().getDigitalShopDetails(
                GetDigitalShopDetails.Request(
                    apiClient.requestGenerator.requestHeader(),
                    MemberTokenAuthentication(token),
                    PartnerFilter(3, partnerShortName),
                )
            )
        } else {
            apiClient.urlService.getDigitalShopDetails(url)
        }
        // The key includes the partner, so details for different partners in one market are cached
        // separately.
        val key = GetDigitalShopDetails.cacheKey(apiClient.config.market, partnerShortName)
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
