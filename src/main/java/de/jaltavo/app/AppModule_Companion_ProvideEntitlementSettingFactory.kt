/*
 * Dagger factory with no dependencies, so the single instance held in InstanceHolder can serve
 * every request.
 */
package de.jaltavo.app

import dagger.internal.Factory
import de.jaltavo.app.entitlement.EntitlementSetting
import de.jaltavo.app.ui.entitlement.EntitlementSettingCountrySpecific

/**
 * Returns a new country entitlement setting on every call.
 */
class AppModule_Companion_ProvideEntitlementSettingFactory : Factory<EntitlementSetting> {

    override fun get(): EntitlementSetting = EntitlementSettingCountrySpecific()

    /**
     * The factory has no fields, so all callers can share one instance.
     */
    object InstanceHolder {
        val instance = AppModule_Companion_ProvideEntitlementSettingFactory()
    }
}
