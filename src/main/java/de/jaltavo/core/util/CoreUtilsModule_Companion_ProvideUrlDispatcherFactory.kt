/*
 * Supplies Dagger with a UrlDispatcher built from a PlaceholderHelper, a UrlTargetFactory and a
 * Navigator.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.core.util.url.UrlTargetFactory
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideUrlDispatcherFactory(private val placeholderHelperProvider : Provider<PlaceholderHelper> , private val urlTargetFactoryProvider : Provider<UrlTargetFactory> , private val navigatorProvider : Provider<Navigator> ) : Factory<UrlDispatcher> {

    override fun get(): UrlDispatcher {
        // Each get() resolves all three providers and returns a new dispatcher; this factory
        // itself keeps no instance between calls.
        return UrlDispatcher(placeholderHelperProvider.get(), urlTargetFactoryProvider.get(), navigatorProvider.get())
    }
}
