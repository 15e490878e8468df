package de.jaltavo.app.trusteddevices.deeplinks

import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.interactor.SetFeatureEnabledInteractor
import javax.inject.Inject

/**
 * Holds the feature-flag interactors that the trusted-devices deeplinks read and switch.
 */
class TrustedDevicesMatcher @Inject constructor(
    val setFeatureEnabledInteractor: SetFeatureEnabledInteractor,
    val isFeatureEnabledInteractor: IsFeatureEnabledInteractor,
)
