package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.colorization.FeedColorConfig
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.cache.NetworkCache
import io.reactivex.Single
import javax.inject.Inject

/**
 * Provides the feed color config of the currently valid date trigger, falling back to the feed's default colors.
 */
class GetCurrentFeedColorConfigInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
) {

    /**
     * A config without a currently valid trigger gives the helper's default colors; a failed request stays a failure.
     */
    operator fun invoke(helper: PartnerContextUiHelper): Single<RestApiClient.Result<FeedColorConfig>> =
        restApiClient.getFeedColorConfig(
            listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
        )
            .map { result -> result.map(FindCurrentDateTrigger).map(DateTriggerToFeedColorConfig(helper)) }
            .onErrorReturn(FallbackFeedColorConfigMapper(helper))
}
