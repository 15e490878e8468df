/*
 * Empty bindable observable that the factory attaches to the view model.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests

import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesPendingRequestsViewModelObservable @Inject constructor() : BaseObservable()
