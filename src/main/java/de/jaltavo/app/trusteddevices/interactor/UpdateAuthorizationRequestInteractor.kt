package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.UserManager

import javax.inject.Inject

/**
 * Scoped to TrustedDevicesScope; receives the API client and user manager through injection.
 */
@TrustedDevicesScope
class UpdateAuthorizationRequestInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
)
