/*
 * Data-binding state for the trusted devices screen, exposing appBarVisibility as a bindable Int
 * property.
 */
package de.jaltavo.app.trusteddevices.ui

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesViewModelObservable @Inject constructor() : BaseObservable() {

    var appBarVisibility: Int by MediaSessionCompat.bindable(this, 0, 17, IntArray(0), false, null, 24)

}
