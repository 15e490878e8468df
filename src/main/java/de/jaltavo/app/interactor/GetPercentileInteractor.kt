package de.jaltavo.app.interactor

import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.tracking.tile.PercentileDataCoordinator
import de.jaltavo.core.data.feed.TileItem
import de.jaltavo.core.user.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class GetPercentileInteractor(
    val percentileDataCoordinator: PercentileDataCoordinator,
    feedManager: FeedManager,
    userManager: UserManager
) {

    // Shared between subscribers; tiles emitted within the last 5 seconds are replayed
    val percentiles: Observable<List<TileItem>> =
        Observable.defer { feedManager.getTiles(userManager.getOrCreateUser().token, false).toObservable() }
                .replay(5, TimeUnit.SECONDS)
                .refCount()

    /**
     * The percentile filter of the current tiles, empty when they carry none.
     */
    operator fun invoke(): Single<String> = percentiles.map(PercentileTileItemsMapper(this)).firstOrError()

}
