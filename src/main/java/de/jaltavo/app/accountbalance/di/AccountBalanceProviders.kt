package de.jaltavo.app.accountbalance.di

import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.AccountBalanceService
import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetAccountBalanceInteractor

/**
 * What the account balance graph hands to other graphs (the service grid and the feed's balance tile).
 */
interface AccountBalanceProviders {

    val accountBalanceService: AccountBalanceService

    val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>

    val convertAccountBalanceDetailItemsInteractor: ConvertAccountBalanceDetailItemsInteractor

    val getAccountBalanceInteractor: GetAccountBalanceInteractor
}
