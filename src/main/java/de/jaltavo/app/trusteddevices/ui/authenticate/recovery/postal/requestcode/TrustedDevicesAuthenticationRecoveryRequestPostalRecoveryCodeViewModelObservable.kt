package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import javax.inject.Inject
import mx.payback.client.android.BR

class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable @Inject constructor() : BaseObservable() {

    /**
     * Set true on subscribe and false when the request ends. Changes notify BR.loading.
     */
    @get:Bindable
    var loading by bindable(false, BR.loading)

    @get:Bindable
    var obfuscatedAddress by bindable("", BR.obfuscatedAddress)
}
