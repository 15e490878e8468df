/*
 * Decides from the stored last-shown instant whether the go unlimited animation should run again.
 */
package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.storage.StorageManager
import io.reactivex.functions.Function
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

object ShouldRunAnimationFromLastShown : Function<StorageManager.Result<Instant>, Boolean> {
    override fun apply(it: StorageManager.Result<Instant>): Boolean {
        val lastShown: Instant? = it.value
        // Example: shown Monday at 10:00 gives true only after Wednesday at 10:00, because exactly
        // at the 48-hour mark isBefore is false.
        return lastShown == null || lastShown.plus(2L, ChronoUnit.DAYS).isBefore(Instant.now(TimeUtils.clock))
    }
}
