package de.jaltavo.app.accountbalance.ui.transactions.list.item

import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Inject

class AccountBalanceTransactionItemHeaderViewModel @Inject constructor(private val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>,
                                                                       private val resourceHelper: ResourceHelper) :
        BaseViewModel<AccountBalanceTransactionItemHeaderViewModelObservable>() {

    /**
     * Must be assigned before its first read. Reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dismissEvent: SingleLiveEvent<Unit>

}
