/*
 * Holds the runtime account-balance config source and two single-delivery events that the activity
 * fills from it: the config itself and the tab index to preselect.
 */
package de.jaltavo.app.accountbalance.ui

import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Inject

class AccountBalanceListViewModel @Inject constructor(

    val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>

) : BaseViewModel<AccountBalanceListViewModelObservable>() {

    val accountBalanceConfigEvent = SingleLiveEvent<AccountBalanceConfig>()

    val preselectedTabIndexEvent = SingleLiveEvent<Int>()

}
