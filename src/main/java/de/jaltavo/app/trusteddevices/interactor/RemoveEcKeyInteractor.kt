package de.jaltavo.app.trusteddevices.interactor

import android.app.Application
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import javax.inject.Inject

/**
 * The interactor for removal of the public/private EC keys created for the trusted device
 */
@TrustedDevicesScope
class RemoveEcKeyInteractor @Inject constructor(val application: Application)
