/*
 * Supplies Dagger with a UrlTargetFactory, creating a new one on every get() from the Application
 * and Navigator that the two providers return.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.util.url.UrlTargetFactory
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideUrlTargetFactoryFactory(private val applicationProvider : Provider<Application> , private val navigatorProvider : Provider<Navigator> ) : Factory<UrlTargetFactory> {

    override fun get(): UrlTargetFactory {
        return UrlTargetFactory(applicationProvider.get(), navigatorProvider.get())
    }
}
