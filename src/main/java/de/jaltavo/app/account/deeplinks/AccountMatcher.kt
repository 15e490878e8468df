package de.jaltavo.app.account.deeplinks

import de.jaltavo.app.account.AccountConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.deeplinks.DeepLinkMatcher
import javax.inject.Inject

/**
 * Gives the account deeplinks the country's account config, whose items build the intents.
 */
class AccountMatcher @Inject constructor(
    val accountConfig: RuntimeConfig<AccountConfig>
) : DeepLinkMatcher()
