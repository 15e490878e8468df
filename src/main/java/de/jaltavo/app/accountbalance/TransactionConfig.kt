/*
 * Describes one tab of the transaction pager. It carries factories rather than fragment instances,
 * so the caller builds each fragment on demand and passes in the live events it is wired to.
 */
package de.jaltavo.app.accountbalance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import de.jaltavo.core.android.bottomsheet.BottomSheetConfig
import de.jaltavo.core.android.lifecycle.SingleLiveEvent

/**
 * tabIcon and the bottom sheet factory default to null, so a tab may have neither.
 */
data class TransactionConfig(
    val tabId: String,
    @StringRes val tabName: Int,
    @DrawableRes val tabIcon: Int? = null,
    val getTransactionFragment: (onPullToRefreshEvent: SingleLiveEvent<Unit>) -> Fragment,
    val getTransactionBottomSheetFragment: ((requestBottomSheetConfigLiveEvent: SingleLiveEvent<Unit>, updateBottomSheetLiveEvent: SingleLiveEvent<BottomSheetConfig>, toggleBottomSheetLiveEvent: SingleLiveEvent<Unit>, bottomSheetCallbackLiveEvent: SingleLiveEvent<Int>) -> Fragment)? = null
)
