package de.jaltavo.core.user

import de.jaltavo.core.api.RestApiClient
import javax.inject.Inject

/**
 * Its RestApiClient is provided through constructor injection.
 */
class LogoutUserInteractor @Inject constructor(
    private val restApiClient: RestApiClient
)
