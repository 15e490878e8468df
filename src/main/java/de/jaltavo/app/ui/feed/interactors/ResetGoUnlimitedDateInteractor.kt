/*
 * Injects a GoUnlimitedDateRepository and exposes it as a public read-only property.
 */
package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import javax.inject.Inject

class ResetGoUnlimitedDateInteractor @Inject constructor(
    val goUnlimitedDateRepository: GoUnlimitedDateRepository
) {
}
