package de.jaltavo.app.debug

import de.jaltavo.core.service.PaybackService

/**
 * The debug screen has no tile and resolves no deeplink; the service registers the feature with the
 * service handler.
 */
class DebugService : PaybackService()
