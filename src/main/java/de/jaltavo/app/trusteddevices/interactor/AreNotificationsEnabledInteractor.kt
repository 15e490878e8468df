/*
 * Reports whether notifications are enabled for this app by asking NotificationManagerCompat with
 * the application context each time, so the answer follows the current settings.
 */
package de.jaltavo.app.trusteddevices.interactor

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import javax.inject.Inject

@TrustedDevicesScope
class AreNotificationsEnabledInteractor @Inject constructor(private val application: Application) {

    fun areNotificationsEnabled() = NotificationManagerCompat.from(application.applicationContext).areNotificationsEnabled()
}
