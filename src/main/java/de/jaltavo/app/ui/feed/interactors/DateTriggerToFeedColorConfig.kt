/*
 * Maps a backend date trigger onto a feed color config. Each color string from the trigger goes
 * through UiUtils.parseColorOrDefault, with the helper's matching color as the default argument.
 * The trigger's header fields feed the toolbar colors, and its font fields feed the text colors.
 */
package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.colorization.FeedColorConfig
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.core.api.data.DateTrigger
import de.jaltavo.core.ui.UiUtils

class DateTriggerToFeedColorConfig(
    private val helper: PartnerContextUiHelper
) : Function1<DateTrigger, FeedColorConfig> {
    override fun invoke(it: DateTrigger): FeedColorConfig {
        return FeedColorConfig(
            purpose = it.purpose.orEmpty(),
            toolbarBackgroundColor = UiUtils.parseColorOrDefault(it.headerBackgroundColor, helper.toolbarBackgroundColor),
            feedBackgroundColor = UiUtils.parseColorOrDefault(it.feedBackgroundColor, helper.feedBackgroundColor),
            toolbarTextColor = UiUtils.parseColorOrDefault(it.headerFontColor, helper.toolbarTextColor),
            paybackGoBarBackgroundColor = UiUtils.parseColorOrDefault(it.paybackGoBarBackgroundColor, helper.paybackGoBarBackgroundColor),
            paybackGoBarFontColor = UiUtils.parseColorOrDefault(it.paybackGoBarFontColor, helper.paybackGoBarFontColor),
            feedTileBackgroundColor = UiUtils.parseColorOrDefault(it.feedTileBackgroundColor, helper.feedTileBackgroundColor),
            feedTileTextColor = UiUtils.parseColorOrDefault(it.feedTileFontColor, helper.feedTileTextColor),
            feedTileBorderColor = UiUtils.parseColorOrDefault(it.feedTileBorderColor, helper.feedTileBorderColor)
        )
    }
}
