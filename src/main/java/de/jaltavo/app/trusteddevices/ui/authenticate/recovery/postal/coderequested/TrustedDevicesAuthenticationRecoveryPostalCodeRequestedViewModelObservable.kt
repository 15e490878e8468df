/*
 * Data-binding observable for this screen's view model; it declares no bindable properties.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.coderequested

import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesAuthenticationRecoveryPostalCodeRequestedViewModelObservable @Inject constructor() : BaseObservable()
