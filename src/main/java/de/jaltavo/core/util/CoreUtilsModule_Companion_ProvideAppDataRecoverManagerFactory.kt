/*
 * Supplies Dagger with an AppDataRecoverManager, building a new one around the provided
 * SharedPrefManager on every get() call, with no caching.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideAppDataRecoverManagerFactory(private val sharedPrefManagerProvider : Provider<SharedPrefManager> ) : Factory<AppDataRecoverManager> {

    override fun get(): AppDataRecoverManager {
        return AppDataRecoverManager(sharedPrefManagerProvider.get())
    }
}
