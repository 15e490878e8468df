/*
 * Holds the overview screen's data-binding state. The view model sets loading to true while the
 * pending-requests call runs.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject

class TrustedDevicesOverviewViewModelObservable @Inject constructor() : BaseObservable() {

    // bindable delegate, starts as false
    var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)
}
