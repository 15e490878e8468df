/*
 * Dagger factory whose get returns a new TrackerDelegate on every call; create simply constructs
 * the factory.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate

class CoreUtilsModule_Companion_ProvideTrackerDelegateFactory : Factory<TrackerDelegate> {

    override fun get(): TrackerDelegate = TrackerDelegate()

    companion object {
        fun create() = CoreUtilsModule_Companion_ProvideTrackerDelegateFactory()
    }
}
