/*
 * Gives the success view model an empty bindable observable with no properties.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.success

import androidx.databinding.BaseObservable
import javax.inject.Inject

internal class TrustedDevicesSuccessViewModelObservable @Inject constructor() : BaseObservable()
