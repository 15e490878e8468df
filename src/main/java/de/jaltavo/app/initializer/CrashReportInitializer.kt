/*
 * Enables Crashlytics collection, adds a revision key to reports, and sends RxJava errors that no
 * subscriber can receive to Timber logging.
 */
package de.jaltavo.app.initializer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jaltavo.app.App
import de.jaltavo.app.tracking.crashlytics.CrashlyticsTrackerDelegate
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * This [Initializer] sets up crash reporting
 */
class CrashReportInitializer : Initializer() {

    override fun onInitialize(app: App) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        CrashlyticsTrackerDelegate.setCustomKey("VCS-Revision", "90619bb50a")

        // Without a handler, RxJava rethrows undeliverable errors and the app crashes.
        RxJavaPlugins.setErrorHandler(Consumer<Throwable> { e ->
            Timber.e(e, "Undeliverable exception")
        })
    }
}
