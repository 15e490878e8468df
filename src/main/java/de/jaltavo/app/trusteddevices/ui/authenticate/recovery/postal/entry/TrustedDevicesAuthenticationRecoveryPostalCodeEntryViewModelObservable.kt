package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject
import mx.payback.client.android.BR

/**
 * Holds the screen's bindable state. Setting a property notifies its own id and any listed
 * dependent ids.
 */
class TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable @Inject constructor() :
    BaseObservable() {

    // Changes also notify the dependent bindable property with id 46
    var loading by ObservableDelegate(this, false, notify = BR.loading, dependents = intArrayOf(46))

    /**
     * Empty dependents: a change notifies only this property.
     */
    var enterCodeText by ObservableDelegate(this, "", notify = BR.enterCodeText, dependents = intArrayOf())

    // Changes also notify the dependent bindable property with id 46
    @get:Bindable
    var recoveryCode by ObservableDelegate(this, "", notify = BR.recoveryCode, dependents = intArrayOf(46))
}
