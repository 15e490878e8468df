package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import javax.inject.Inject

/**
 * Scoped to TrustedDevicesScope, so one instance is shared within that scope.
 */
@TrustedDevicesScope
class IsDeviceInListOfTrustedDevicesInteractor @Inject constructor(
    private val isDeviceEnrolledAsTrustedInteractor: IsDeviceEnrolledAsTrustedInteractor
) {

}
