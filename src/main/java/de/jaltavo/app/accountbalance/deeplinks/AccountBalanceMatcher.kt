package de.jaltavo.app.accountbalance.deeplinks

import de.jaltavo.core.deeplinks.DeepLinkMatcher
import javax.inject.Inject

/**
 * Declares no members, so all matching behavior comes from DeepLinkMatcher.
 */
class AccountBalanceMatcher @Inject constructor() : DeepLinkMatcher()
