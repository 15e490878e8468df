/*
 * Reports whether the user has notifications enabled for this app, via NotificationManagerCompat
 * on the application context.
 */
package de.jaltavo.core.util.notification

import android.app.Application
import androidx.core.app.NotificationManagerCompat

/**
 * Reads the app's notification settings.
 */
class NotificationHelper(private val application: Application) {

    fun areNotificationsEnabled() = NotificationManagerCompat.from(application).areNotificationsEnabled()
}
