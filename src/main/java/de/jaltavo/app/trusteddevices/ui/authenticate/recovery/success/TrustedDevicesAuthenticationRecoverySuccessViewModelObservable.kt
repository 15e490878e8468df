/*
 * Exposes a loading flag, backed by loadingDelegate, for data binding; the recovery success view
 * model turns it on while its register call runs.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesAuthenticationRecoverySuccessViewModelObservable @Inject constructor() :
    BaseObservable() {

    val loadingDelegate = MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)
    var loading: Boolean by loadingDelegate
}
