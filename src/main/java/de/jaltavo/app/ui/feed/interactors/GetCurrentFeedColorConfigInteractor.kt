package de.jaltavo.app.ui.feed.interactors

import de.jaltavo.core.api.RestApiClient
import javax.inject.Inject

/**
 * Provides the feed color config of the currently valid date trigger, falling back to the feed's default colors.
 */
class GetCurrentFeedColorConfigInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
) {

}
