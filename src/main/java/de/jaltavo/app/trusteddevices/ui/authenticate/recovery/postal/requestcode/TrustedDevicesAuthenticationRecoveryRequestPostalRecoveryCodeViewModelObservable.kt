/*
 * Holds the screen's two data-bound values, the loading flag and the formatted address; each
 * notifies its BR field when it changes.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import de.jaltavo.core.ui.ext.dataBind
import javax.inject.Inject
import mx.payback.client.android.BR

class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var loading by dataBind(false, fieldId = BR.loading)

    @get:Bindable
    var obfuscatedAddress by dataBind("", fieldId = BR.obfuscatedAddress)
}
