/*
 * Dagger factory that returns a new EntitlementInitializer for each get(). It wraps the
 * EntitlementPermissionsManager obtained from its provider at call time, not when the factory is
 * created.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionsManager
import de.jaltavo.app.initializer.EntitlementInitializer

import javax.inject.Provider

internal class InitializerModule_Companion_ProvideEntitlementInitializerFactory(
        private val entitlementPermissionsManagerProvider: Provider<EntitlementPermissionsManager>
) : Factory<EntitlementInitializer> {
    override fun get(): EntitlementInitializer {
        return EntitlementInitializer(entitlementPermissionsManagerProvider.get())
    }
}
