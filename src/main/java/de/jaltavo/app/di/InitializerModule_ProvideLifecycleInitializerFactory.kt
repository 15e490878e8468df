/*
 * Dagger factory for LifecycleInitializer. It keeps the InitializerModule instance it was given
 * and delegates each get() to that module's open provideLifecycleInitializer, so an overriding
 * subclass decides how the object is built.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.initializer.LifecycleInitializer
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.util.ForegroundBackgroundHelper

import javax.inject.Provider

internal class InitializerModule_ProvideLifecycleInitializerFactory(
        private val module: InitializerModule,
        private val foregroundBackgroundHelperProvider: Provider<ForegroundBackgroundHelper>,
        private val partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>,
        private val forceUpdateManagerProvider: Provider<ForceUpdateManager>
) : Factory<LifecycleInitializer> {
    override fun get(): LifecycleInitializer {
        // The providers are resolved in parameter order, each once per call: first the
        // foreground/background helper, then the partner context coordinator, then the force
        // update manager.
        return module.provideLifecycleInitializer(
                foregroundBackgroundHelperProvider.get(),
                partnerContextCoordinatorProvider.get(),
                forceUpdateManagerProvider.get()
        )
    }
}
