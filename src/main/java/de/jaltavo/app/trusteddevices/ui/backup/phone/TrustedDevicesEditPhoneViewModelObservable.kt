package de.jaltavo.app.trusteddevices.ui.backup.phone

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import javax.inject.Inject

/**
 * Data-binding state for the edit-phone screen. It starts with an empty number, not loading, save
 * disabled and no error. The phoneText callback clears phoneErrorText.
 */
class TrustedDevicesEditPhoneViewModelObservable @Inject constructor() : BaseObservable() {

    // MediaSessionCompat.bindable builds an observable delegate; the last argument is the default-argument mask
    var phoneText: String by MediaSessionCompat.bindable(
        this,
        "",
        143,
        IntArray(0),
        false,
        { _: String, _: String ->
            phoneErrorText = null
        },
        8
    )

    var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)

    var saveButtonEnabled: Boolean by MediaSessionCompat.bindable(this, false, 167, IntArray(0), false, null, 24)

    var phoneErrorText: String? by MediaSessionCompat.bindable(this, null, 141, IntArray(0), false, null, 24)

    var showSoftKeyboard: Boolean by MediaSessionCompat.bindable(this, false, 191, IntArray(0), true, null, 16)

    /** Saving is offered only for a number of valid form. */
    fun onPhoneNumberValidated(isValid: Boolean) {
        saveButtonEnabled = isValid
    }
}
