package de.jaltavo.app.service

import de.jaltavo.core.service.PaybackService

/**
 * Hands the services of a build to the service manager.
 */
interface ServiceHandler {

    val services: List<PaybackService>
}
