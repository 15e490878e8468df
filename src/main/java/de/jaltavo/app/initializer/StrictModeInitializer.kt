/*
 * Installs StrictMode thread and VM policies at app startup, but only when enabled is true. Every
 * detected violation is logged, and with crashOnViolation the process is also killed. The thread
 * policy detects everything except disk reads, disk writes and custom slow calls. The VM policy
 * watches for leaked activities, leaked registrations, leaked SQLite objects and exposed file
 * URIs.
 */
package de.jaltavo.app.initializer

import android.os.Build
import android.os.StrictMode
import de.jaltavo.app.App

class StrictModeInitializer(
        private val enabled: Boolean,
        private val crashOnViolation: Boolean
) : Initializer() {

    override fun onInitialize(app: App) {
        if (enabled) {
            val threadPolicyBuilder = StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .permitDiskReads()
                    .permitDiskWrites()
                    .permitCustomSlowCalls()
                    .penaltyLog()

            if (crashOnViolation) {
                threadPolicyBuilder
                        .penaltyDeath()
            }

            threadPolicyBuilder
                    .detectResourceMismatches()

            StrictMode.setThreadPolicy(threadPolicyBuilder.build())

            val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
                    .detectActivityLeaks()
                    .detectFileUriExposure()
                    .detectLeakedRegistrationObjects()
                    .detectLeakedSqlLiteObjects()
                    .penaltyLog()

            if (crashOnViolation) {
                vmPolicyBuilder.penaltyDeath()
            }

            // detectContentUriWithoutPermission exists only from API 26 (O) on, so it is added
            // behind this version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vmPolicyBuilder.detectContentUriWithoutPermission()
            }

            StrictMode.setVmPolicy(vmPolicyBuilder.build())
        }
    }
}
