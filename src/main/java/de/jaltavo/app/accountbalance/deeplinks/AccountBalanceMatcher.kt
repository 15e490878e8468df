package de.jaltavo.app.accountbalance.deeplinks

import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import javax.inject.Inject

/**
 * Declares no members, so all matching behavior comes from ServiceDeeplinkMatcher.
 */
class AccountBalanceMatcher @Inject constructor() : ServiceDeeplinkMatcher
