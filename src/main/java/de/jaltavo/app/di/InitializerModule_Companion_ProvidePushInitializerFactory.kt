/*
 * Dagger factory that builds a new PushInitializer on each get() around the PushTokenManager its
 * provider returns at that moment.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.initializer.PushInitializer
import de.jaltavo.app.push.paceconnection.PushTokenManager

import javax.inject.Provider

internal class InitializerModule_Companion_ProvidePushInitializerFactory(
    private val pushTokenManagerProvider: Provider<PushTokenManager>
) : Factory<PushInitializer> {
    override fun get(): PushInitializer {
        return PushInitializer(pushTokenManagerProvider.get())
    }
}
