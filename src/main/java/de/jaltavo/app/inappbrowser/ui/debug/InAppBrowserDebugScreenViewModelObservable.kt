/*
 * Holds the debug screen's editable state. Each property delegates to bindable with a default
 * value ("" or false) and an integer id. The id 231 on userAgent matches the case handled in the
 * view model's onPropertyChanged.
 */
package de.jaltavo.app.inappbrowser.ui.debug

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import javax.inject.Inject

class InAppBrowserDebugScreenViewModelObservable @Inject constructor() : BaseObservable() {

    @get:Bindable
    var userAgent: String by MediaSessionCompat.bindable(this, "", 231, IntArray(0), false, null, 24)

    @get:Bindable
    var cookieUrl: String by MediaSessionCompat.bindable(this, "", 53, IntArray(0), false, null, 24)

    var cookieValue: String by MediaSessionCompat.bindable(this, "", 54, IntArray(0), false, null, 24)

    var hasCookies: Boolean by MediaSessionCompat.bindable(this, false, 93, IntArray(0), false, null, 24)
}
