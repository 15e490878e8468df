/*
 * Dagger factory for the named FirebaseInitializer. It holds an InitializerModule instance and
 * calls that instance's open provideFirebaseInitializer with the Environment from the provider, so
 * an override in a subclassed module takes effect.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.initializer.FirebaseInitializer
import de.jaltavo.core.config.environment.interfaces.Environment

import javax.inject.Provider

internal class InitializerModule_ProvideFirebaseInitializerFactory(
    private val module: InitializerModule,
    private val environmentProvider: Provider<Environment>
) : Factory<FirebaseInitializer> {
    override fun get(): FirebaseInitializer {
        return module.provideFirebaseInitializer(environmentProvider.get())
    }
}
