package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import de.jaltavo.core.android.BaseViewModel

/**
 * Backs one entry of the balance legend.
 */
class AccountBalanceLegendItemViewModel : BaseViewModel<AccountBalanceLegendItemViewModelObservable>()
