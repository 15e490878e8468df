package de.jaltavo.app.trusteddevices.ui.backup.overview

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class TrustedDevicesBackupOverviewViewModelObservable @Inject constructor() : BaseObservable() {
    // each property is a bindable delegate registered under its binding id
    /** is any loading happening? */
    @get:Bindable
    var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, intArrayOf(), false, null, 24)

    /** properties bound to view */
    @get:Bindable
    var phoneText: String by MediaSessionCompat.bindable(
        this,
        "",
        143,
        intArrayOf(),
        false,
        { _: String, _: String -> phoneErrorText = null },
        8
    )
    /**
     * The phoneText delegate's callback sets this to null, so assigning new phone text, including
     * from loadDashboard, clears any shown error.
     */
    @get:Bindable
    var phoneErrorText: String? by MediaSessionCompat.bindable(this, null, 141, intArrayOf(), false, null, 24)

    /** whether the soft keyboard should be shown */
    @get:Bindable
    var showSoftKeyboard: Boolean by MediaSessionCompat.bindable(this, false, 191, intArrayOf(), true, null, 16)
}
