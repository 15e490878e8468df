package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.core.ui.ext.dataBind
import javax.inject.Inject
import mx.payback.client.android.BR

/**
 * Holds the screen's bindable state. Setting a property notifies its own id and any listed
 * dependent ids.
 */
class TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable @Inject constructor() :
    BaseObservable() {

    // Changes also notify the dependent bindable property with id 46
    var loading by dataBind(false, false, BR.loading, 46)

    /**
     * Empty dependents: a change notifies only this property.
     */
    var enterCodeText by dataBind("", fieldId = BR.enterCodeText)

    // Changes also notify the dependent bindable property with id 46
    @get:Bindable
    var recoveryCode by dataBind("", false, BR.recoveryCode, 46)
}
