/*
 * An empty bindable observable that the factory attaches to the view model.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.info

import androidx.databinding.BaseObservable

import javax.inject.Inject

internal class TrustedDevicesInfoViewModelObservable @Inject constructor() : BaseObservable() {

}
