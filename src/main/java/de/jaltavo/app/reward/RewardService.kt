package de.jaltavo.app.reward

import de.jaltavo.core.service.PaybackService

/**
 * The reward drawer has no tile and resolves no deeplink; it shows inside the account balance
 * screen. The service registers the feature with the service handler.
 */
class RewardService : PaybackService()
