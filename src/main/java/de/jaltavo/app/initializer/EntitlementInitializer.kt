/*
 * Starts the entitlement permission manager during app initialization.
 */
package de.jaltavo.app.initializer

import de.jaltavo.app.App
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionsManager

/**
 * This [Initializer] initializes the entitlement permission manager.
 */
class EntitlementInitializer(private val entitlementPermissionsManager: EntitlementPermissionsManager) : Initializer() {

    override fun onInitialize(app: App) {
        entitlementPermissionsManager.start()
    }

}
