/*
 * Holds the bindable state of the SMS code-entry screen: the loading flag, the prompt text and the
 * typed recovery code that onConfirmClicked sends.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import javax.inject.Inject

class TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable @Inject constructor() : BaseObservable() {
    // Bindable delegates: initial value, binding id, ids of dependent bindings
    @get:Bindable
    var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, intArrayOf(46))
    @get:Bindable
    var enterCodeText: String by MediaSessionCompat.bindable(this, "", 78, intArrayOf())
    /**
     * loading and recoveryCode share dependent id 46, so a change to either also notifies that
     * binding.
     */
    @get:Bindable
    var recoveryCode: String by MediaSessionCompat.bindable(this, "", 152, intArrayOf(46))
}
