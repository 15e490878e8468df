/*
 * An empty data-binding observable that the factory attaches to the view model.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending

import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesPendingAuthenticationViewModelObservable @Inject constructor() : BaseObservable()
