/*
 * Dagger factory that yields a fresh InitializerCountrySpecific for each get(), built directly
 * from the AssetsWebContentConfigRepository its provider supplies. The result is typed as the
 * concrete class, not as Initializer.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.initializer.InitializerCountrySpecific
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository

import javax.inject.Provider

internal class InitializerModule_Companion_ProvideCountrySpecificInitializerFactory(
        private val assetsWebContentConfigRepositoryProvider: Provider<AssetsWebContentConfigRepository>
) : Factory<InitializerCountrySpecific> {
    override fun get(): InitializerCountrySpecific {
        return InitializerCountrySpecific(assetsWebContentConfigRepositoryProvider.get())
    }
}
