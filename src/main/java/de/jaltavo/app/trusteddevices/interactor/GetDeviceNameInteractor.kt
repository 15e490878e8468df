/*
 * Builds a readable device label from the manufacturer and the OS release; for example,
 * manufacturer "samsung" on release "13" gives "Samsung Android 13".
 */
package de.jaltavo.app.trusteddevices.interactor

import android.os.Build
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import java.util.Locale
import javax.inject.Inject

@TrustedDevicesScope
class GetDeviceNameInteractor @Inject constructor() {

    operator fun invoke(): String {
        return buildString {
            append(Build.MANUFACTURER.capitalize(Locale.getDefault()))
            append(" ")
            append("Android")
            append(" ")
            append(Build.VERSION.RELEASE)
        }
    }
}
