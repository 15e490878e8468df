/*
 * Holds the screen's bindable loading flag, which starts false and is set by
 * TrustedDevicesListViewModel around its dashboard request.
 */
package de.jaltavo.app.trusteddevices.ui.management.list

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import javax.inject.Inject

class TrustedDevicesListViewModelObservable @Inject constructor() : BaseObservable() {
    @get:Bindable
    var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)
}
