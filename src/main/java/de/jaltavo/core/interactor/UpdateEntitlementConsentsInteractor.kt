package de.jaltavo.core.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager

/**
 * Held by the login repository, which calls none of its members.
 */
class UpdateEntitlementConsentsInteractor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
)
