/*
 * Holds the recovery choice screen's data-binding state, which the ViewModel writes as its load
 * progresses. Each property is delegated to bindable with a start value: not loading, the regular
 * recovery info text, an empty SMS text and both contact rows hidden.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable @Inject constructor() : BaseObservable() {

    var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)
    /**
     * Holds a string resource id rather than the text itself.
     */
    var infoText: Int by MediaSessionCompat.bindable(this, R.string.mfa_recovery_text, 107, IntArray(0), false, null, 24)
    var recoverySmsText: String by MediaSessionCompat.bindable(this, "", 154, IntArray(0), false, null, 24)
    var recoverySmsTextVisibility: Boolean by MediaSessionCompat.bindable(this, false, 155, IntArray(0), false, null, 24)
    var recoveryPostalTextVisibility: Boolean by MediaSessionCompat.bindable(this, false, 153, IntArray(0), false, null, 24)
}
