package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import javax.inject.Inject

/**
 * Injects the feed config and the go-unlimited date repository; declares no members.
 */
class GetShouldRunAnimationGoUnlimitedInteractor @Inject constructor(
    private val feedConfig: FeedConfig,
    private val goUnlimitedDateRepository: GoUnlimitedDateRepository
) {
}
