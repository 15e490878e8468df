package de.jaltavo.service

import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.service.ServiceTile

/**
 * The more section's services grid: it collects the tiles of the loaded services.
 */
class ServiceService(private val paybackServiceManager: PaybackServiceManager) : PaybackService() {

    /**
     * The displayed tiles of the loaded services, keyed by their service's class.
     */
    fun tiles(): List<Pair<Class<out PaybackService>, ServiceTile>> =
        paybackServiceManager.loadedServices.mapNotNull { service ->
            service.tile?.takeIf { it.isDisplayed() }?.let { service.javaClass to it }
        }
}
