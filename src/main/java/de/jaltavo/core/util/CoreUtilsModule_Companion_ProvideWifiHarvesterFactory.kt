/*
 * Module-internal Dagger factory whose get builds a new WifiHarvester on each call; create
 * constructs the factory.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.util.proximity.WifiHarvester

internal class CoreUtilsModule_Companion_ProvideWifiHarvesterFactory : Factory<WifiHarvester> {

    override fun get(): WifiHarvester = WifiHarvester()

    companion object {
        fun create() = CoreUtilsModule_Companion_ProvideWifiHarvesterFactory()
    }
}
