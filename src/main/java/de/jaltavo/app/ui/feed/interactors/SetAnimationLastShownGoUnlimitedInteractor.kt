/*
 * Delegates to GoUnlimitedDateRepository.setLastShown and returns its Completable unchanged, which
 * stores when the go unlimited animation was last shown.
 */
package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import io.reactivex.Completable
import javax.inject.Inject
import org.threeten.bp.Instant

class SetAnimationLastShownGoUnlimitedInteractor @Inject constructor(
    private val goUnlimitedDateRepository: GoUnlimitedDateRepository
) {
    operator fun invoke(lastShown: Instant): Completable = goUnlimitedDateRepository.setLastShown(lastShown)
}
