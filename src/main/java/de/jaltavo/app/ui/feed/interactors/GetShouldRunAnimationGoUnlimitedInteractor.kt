package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.FeedConfig
import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Injects the feed config and the go-unlimited date repository; declares no members.
 */
class GetShouldRunAnimationGoUnlimitedInteractor @Inject constructor(
    private val feedConfig: FeedConfig,
    private val goUnlimitedDateRepository: GoUnlimitedDateRepository
) {
    /** True when go unlimited is on and its animation was not shown in the last two days. */
    operator fun invoke(): Single<Boolean> =
        if (feedConfig.goUnlimited) goUnlimitedDateRepository.getLastShown().map(ShouldRunAnimationFromLastShown) else Single.just(false)
}
