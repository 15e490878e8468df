/*
 * Resolves one tile's strings at bind time from the item's view config and the program config,
 * then writes them into the observable.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails.item

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig

/**
 * Backs one tile of the balance grid: its points in the tile's text, with the program's currency.
 */
class AccountBalanceDetailItemViewModel(
    private val resourceHelper: ResourceHelper,
    private val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>
) : BaseViewModel<AccountBalanceDetailItemViewModelObservable>() {

    /**
     * Every field is overwritten on each bind, so a recycled view model keeps nothing of its
     * previous tile.
     */
    fun bind(item: AccountBalanceDetailItem) {
        // Without a program config the currency is empty text.
        val currency = accountBalanceConfig.get()?.let { resourceHelper.getString(it.loyaltyCurrencyStringRes) }.orEmpty()
        // The formatted points are the first format argument and the currency the second; without
        // a text resource the text is null.
        observable.text = item.value.text?.let { resourceHelper.getString(it, MediaSessionCompat.formatPoints(item.points), currency) }
        observable.imageResourceId = item.value.imageResourceId
        observable.imageContentDescription = item.value.contentDescription?.let { resourceHelper.getString(it) }
        observable.tileBackgroundColorAttr = item.value.backgroundColor
    }

}
