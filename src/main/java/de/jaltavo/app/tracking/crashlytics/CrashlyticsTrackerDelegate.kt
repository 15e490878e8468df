/*
 * Exposes a static call that records a string custom key on the shared Firebase Crashlytics
 * instance.
 */
package de.jaltavo.app.tracking.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsTrackerDelegate {

    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
