/*
 * Holds the bindable headline, info text and loading flag that the layout reads; only
 * ShowLoadingConsumer, HideLoadingBiConsumer and ResultFunction write them here.
 */
package de.jaltavo.app.trusteddevices.ui.push

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import javax.inject.Inject

class TrustedDevicesPushLoginInfoViewModelObservable @Inject constructor() : BaseObservable() {

    // Observable delegates: initial value and the data-binding property id to notify
    @get:Bindable
    var headline: String by MediaSessionCompat.bindable(this, "", 94, IntArray(0), false, null, 24)
    @get:Bindable
    var pushInfoText: String by MediaSessionCompat.bindable(this, "", 151, IntArray(0), false, null, 24)

    /**
     * Loading starts as true, so the screen shows loading even before onShown subscribes.
     */
    @get:Bindable
    var loading: Boolean by MediaSessionCompat.bindable(this, true, 118, IntArray(0), false, null, 24)
}
