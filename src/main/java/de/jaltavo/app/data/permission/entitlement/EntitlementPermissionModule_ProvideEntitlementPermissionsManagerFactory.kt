/*
 * Dagger factory that builds an EntitlementPermissionsManager on each get() by resolving the four
 * providers and calling the provider method on the held module instance. It keeps that instance
 * because EntitlementPermissionModule is a class, and it is internal to match the module's
 * internal provider method. Nothing is cached between calls.
 */
package de.jaltavo.app.data.permission.entitlement

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.user.UserManager
import javax.inject.Provider

internal class EntitlementPermissionModule_ProvideEntitlementPermissionsManagerFactory(
    val module: EntitlementPermissionModule,
    val applicationProvider: Provider<Application>,
    val restApiCoreProvider: Provider<RestApiCore>,
    val entitlementPermissionSubjectProvider: Provider<EntitlementPermissionSubject>,
    val userManagerProvider: Provider<UserManager>
) : Factory<EntitlementPermissionsManager> {

    override fun get(): EntitlementPermissionsManager {
        return module.provideEntitlementPermissionsManager(applicationProvider.get(), restApiCoreProvider.get(), entitlementPermissionSubjectProvider.get(), userManagerProvider.get())
    }
}
