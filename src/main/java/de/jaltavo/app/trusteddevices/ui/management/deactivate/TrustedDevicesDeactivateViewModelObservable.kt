/*
 * Empty bindable state object typing the deactivation screen's view model.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesDeactivateViewModelObservable @Inject constructor() : BaseObservable()
