/*
 * Serves as the RxJava error handler for the feed color request. It ignores the throwable and
 * builds a config purely from the helper's default colors with an empty purpose.
 */
package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.colorization.FeedColorConfig
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.core.api.RestApiClient
import io.reactivex.functions.Function

class FallbackFeedColorConfigMapper(
    private val helper: PartnerContextUiHelper
) : Function<Throwable, RestApiClient.Result.Success<FeedColorConfig>> {
    override fun apply(it: Throwable): RestApiClient.Result.Success<FeedColorConfig> {
        val config = FeedColorConfig(
            purpose = "",
            toolbarBackgroundColor = helper.toolbarBackgroundColor,
            feedBackgroundColor = helper.feedBackgroundColor,
            toolbarTextColor = helper.toolbarTextColor,
            paybackGoBarBackgroundColor = helper.paybackGoBarBackgroundColor,
            paybackGoBarFontColor = helper.paybackGoBarFontColor,
            feedTileBackgroundColor = helper.feedTileBackgroundColor,
            feedTileTextColor = helper.feedTileTextColor,
            feedTileBorderColor = helper.feedTileBorderColor
        )
        // Wrapping the defaults in Success means that any upstream error, including a failed
        // trigger lookup, reaches subscribers as a successful result.
        return RestApiClient.Result.Success(config)
    }
}
