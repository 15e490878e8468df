/*
 * Dagger factory whose get() builds a new NotificationHelper from the Application taken from
 * applicationProvider at call time.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.util.notification.NotificationHelper
import javax.inject.Provider

class CoreUtilsModule_ProvideNotificationHelperFactory(
    @JvmField val module: CoreUtilsModule,
    @JvmField val applicationProvider: Provider<Application>
) : Factory<NotificationHelper> {
    override fun get(): NotificationHelper {
        return NotificationHelper(applicationProvider.get())
    }
}
