/*
 * Turns the should-run flag into a Single: when true, it passes the current instant to the
 * last-shown interactor and emits true once that completes; otherwise it emits false.
 */
package de.jaltavo.app.ui.feed.flaps

import de.jaltavo.core.common.internal.util.TimeUtils
import io.reactivex.Single
import io.reactivex.functions.Function
import org.threeten.bp.Instant

internal class OnTilesAddedShouldRunFunction constructor(private val model: FeedContentViewModel) :
    Function<Boolean, Single<Boolean>> {

    override fun apply(shouldRun: Boolean) = when (shouldRun) {
        true -> model.setAnimationLastShownGoUnlimitedInteractor.invoke(Instant.now(TimeUtils.clock))
            .toSingleDefault(shouldRun)
        false -> Single.just(false)
    }
}
