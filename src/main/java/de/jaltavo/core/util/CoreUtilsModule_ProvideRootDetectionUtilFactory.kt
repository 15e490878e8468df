/*
 * Dagger factory whose get() builds a new RootDetectionUtil around the TrackerDelegate taken from
 * trackerDelegateProvider at call time.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.util.security.RootDetectionUtil
import javax.inject.Provider

class CoreUtilsModule_ProvideRootDetectionUtilFactory(
    @JvmField val module: CoreUtilsModule,
    @JvmField val trackerDelegateProvider: Provider<TrackerDelegate>
) : Factory<RootDetectionUtil> {
    override fun get(): RootDetectionUtil {
        return RootDetectionUtil(trackerDelegateProvider.get())
    }
}
