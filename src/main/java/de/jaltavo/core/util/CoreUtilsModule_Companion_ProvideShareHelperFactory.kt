/*
 * Supplies a ShareHelper to Dagger, creating a new one from the provided Application on every
 * get().
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideShareHelperFactory(private val applicationProvider : Provider<Application> ) : Factory<ShareHelper> {

    override fun get(): ShareHelper {
        return ShareHelper(applicationProvider.get())
    }
}
