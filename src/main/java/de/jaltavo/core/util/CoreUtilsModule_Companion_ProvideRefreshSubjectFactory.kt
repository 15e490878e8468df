/*
 * Dagger factory whose get returns a new RefreshContentSubject on every call, so two calls yield
 * separate subjects with separate last values.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.util.notification.RefreshContentSubject

class CoreUtilsModule_Companion_ProvideRefreshSubjectFactory : Factory<RefreshContentSubject> {

    override fun get(): RefreshContentSubject = RefreshContentSubject()

    companion object {
        fun create() = CoreUtilsModule_Companion_ProvideRefreshSubjectFactory()
    }
}
