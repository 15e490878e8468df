/*
 * Data-binding observable for the deny view model; it declares no bindable properties of its own.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny

import androidx.databinding.BaseObservable

import javax.inject.Inject

class TrustedDevicesAuthenticateDenyViewModelObservable @Inject constructor()
    : BaseObservable()
