/*
 * Dagger module that provides EntitlementPermissionsManager by passing the application, core REST
 * API, entitlement subject and user manager straight to its constructor. Being a class rather than
 * an object, its provider is an instance method, so generated factories must hold a module
 * instance.
 */
package de.jaltavo.app.data.permission.entitlement

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.user.UserManager

@Module
class EntitlementPermissionModule {

    @Provides
    internal fun provideEntitlementPermissionsManager(
        application: Application,
        restApiCore: RestApiCore,
        entitlementPermissionSubject: EntitlementPermissionSubject,
        userManager: UserManager
    ): EntitlementPermissionsManager {
        return EntitlementPermissionsManager(
            application,
            restApiCore,
            entitlementPermissionSubject,
            userManager
        )
    }
}
