package de.jaltavo.service.di

import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.service.ServiceConfig
import de.jaltavo.service.ServiceService

/**
 * What the services graph hands to other graphs.
 */
interface ServiceProviders {

    val serviceService: ServiceService

    val serviceConfig: RuntimeConfig<ServiceConfig>
}
