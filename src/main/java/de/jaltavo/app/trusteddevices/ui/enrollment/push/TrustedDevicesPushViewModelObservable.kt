/*
 * Empty data-binding observable that serves as TrustedDevicesPushViewModel's observable type.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push

import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesPushViewModelObservable @Inject constructor() : BaseObservable()
