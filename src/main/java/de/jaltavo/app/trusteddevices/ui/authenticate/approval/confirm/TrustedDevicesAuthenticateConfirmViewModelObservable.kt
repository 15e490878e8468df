/*
 * Holds the confirm screen's three bindable text values: timestamp, location and deviceName. Each
 * starts as an empty string. The confirm view model factory registers the view model's change
 * callback on an instance of this class.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import javax.inject.Inject

class TrustedDevicesAuthenticateConfirmViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var timestamp: String by MediaSessionCompat.bindable(this, "", 219, IntArray(0), false, null, 24)

    @get:Bindable
    var location: String by MediaSessionCompat.bindable(this, "", 120, IntArray(0), false, null, 24)

    @get:Bindable
    var deviceName: String by MediaSessionCompat.bindable(this, "", 60, IntArray(0), false, null, 24)
}
