package de.jaltavo.app.proximity

import de.jaltavo.core.service.PaybackService

/**
 * Registers the proximity feature with the service list; it handles no links.
 */
class ProximityService : PaybackService()
