package de.jaltavo.app.account.di

import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.AccountService
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the account graph hands to other graphs.
 */
interface AccountProviders {

    val accountService: AccountService

    val accountConfig: RuntimeConfig<AccountConfig>
}
