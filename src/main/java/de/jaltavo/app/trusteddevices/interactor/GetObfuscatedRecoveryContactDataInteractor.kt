package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import javax.inject.Inject

/**
 * Internal, so it can only be injected within this module.
 */
@TrustedDevicesScope
internal class GetObfuscatedRecoveryContactDataInteractor @Inject constructor(
    private val restApiClient: RestApiClient
) {

}
