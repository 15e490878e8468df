/*
 * Maps each loyalty program to its account balance configuration. DE has its own config with
 * details sub-items off and fallback image "lp1". Every other program copies the global config,
 * which has sub-items on, and overrides the fallback image shortname, the currency string and, for
 * some programs, the service icon. Both base configs define one transaction tab. That tab is built
 * from the same list fragment and a reward drawer bottom sheet wired to the four live events the
 * caller supplies.
 */
package de.jaltavo.app.accountbalance

import de.jaltavo.app.accountbalance.ui.transactions.list.AccountBalanceTransactionsListFragment
import de.jaltavo.app.reward.ui.drawer.RewardDrawerFragment
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import mx.payback.client.android.R

/**
 * The when is an expression with no else branch, so it must cover every LoyaltyProgram value;
 * adding a program fails to compile until a branch is added.
 */
val appAccountBalanceConfig: (loyaltyProgram: LoyaltyProgram) -> AccountBalanceConfig = {
    when (it) {
        LoyaltyProgram.DE -> appAccountBalanceConfigDE
        // copy keeps the global tab list and sub-items flag and changes only the named fields; IT,
        // for example, gets "payback_it" and its currency string while serviceIcon stays
        // account_balance_ic_service.
        LoyaltyProgram.IT -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_it",
            loyaltyCurrencyStringRes = R.string.program_currency_it
        )
        LoyaltyProgram.PL -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_pl",
            loyaltyCurrencyStringRes = R.string.program_currency_pl
        )
        LoyaltyProgram.MX -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_mx",
            loyaltyCurrencyStringRes = R.string.program_currency_mx
        )
        // AT names account_balance_ic_service explicitly, the same drawable the default gives.
        LoyaltyProgram.AT -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_at",
            serviceIcon = R.drawable.account_balance_ic_service,
            loyaltyCurrencyStringRes = R.string.program_currency_at
        )
        // HR, CZ, HU, SK and SI all reuse the "payback_at" fallback image and differ only in icon
        // variant and currency string.
        LoyaltyProgram.HR -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_at",
            serviceIcon = R.drawable.account_balance_ic_service_b,
            loyaltyCurrencyStringRes = R.string.program_currency_hr
        )
        LoyaltyProgram.CZ -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_at",
            serviceIcon = R.drawable.account_balance_ic_service_b,
            loyaltyCurrencyStringRes = R.string.program_currency_cz
        )
        LoyaltyProgram.HU -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_at",
            serviceIcon = R.drawable.account_balance_ic_service_p,
            loyaltyCurrencyStringRes = R.string.program_currency_hu
        )
        LoyaltyProgram.SK -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_at",
            serviceIcon = R.drawable.account_balance_ic_service_b,
            loyaltyCurrencyStringRes = R.string.program_currency_sk
        )
        LoyaltyProgram.SI -> appAccountBalanceConfigGlobal.copy(
            fallbackImageShortname = "payback_at",
            serviceIcon = R.drawable.account_balance_ic_service_t,
            loyaltyCurrencyStringRes = R.string.program_currency_si
        )
    }
}

/**
 * DE keeps the default serviceIcon, currency string and non-swipeable pager, and its tab list
 * holds a single entry.
 */
val appAccountBalanceConfigDE = AccountBalanceConfig(
    useAccountBalanceDetailsSubItems = false,
    transactionConfigs = listOf(
        TransactionConfig(
            tabId = "ACCOUNT_BALANCE_TRANSACTIONS_PAYBACK_TAG",
            tabName = R.string.account_balance_payback,
            getTransactionFragment = { AccountBalanceTransactionsListFragment() },
            getTransactionBottomSheetFragment = { requestBottomSheetConfigLiveEvent, updateBottomSheetLiveEvent, toggleBottomSheetLiveEvent, bottomSheetCallbackLiveEvent ->
                RewardDrawerFragment().apply {
                    // The four events are passed in the order TransactionConfig declares them:
                    // request config, update config, toggle, callback.
                    setBottomSheetLiveEvents(
                        requestBottomSheetConfigLiveEvent,
                        updateBottomSheetLiveEvent,
                        toggleBottomSheetLiveEvent,
                        bottomSheetCallbackLiveEvent
                    )
                }
            }
        )
    ),
    fallbackImageShortname = "lp1"
)

/**
 * Base for every non-DE program: the same tab as DE but with details sub-items enabled and no
 * fallback image, which each program's copy supplies.
 */
val appAccountBalanceConfigGlobal = AccountBalanceConfig(
    useAccountBalanceDetailsSubItems = true,
    transactionConfigs = listOf(
        TransactionConfig(
            tabId = "ACCOUNT_BALANCE_TRANSACTIONS_PAYBACK_TAG",
            tabName = R.string.account_balance_payback,
            getTransactionFragment = { AccountBalanceTransactionsListFragment() },
            getTransactionBottomSheetFragment = { requestBottomSheetConfigLiveEvent, updateBottomSheetLiveEvent, toggleBottomSheetLiveEvent, bottomSheetCallbackLiveEvent ->
                RewardDrawerFragment().apply {
                    setBottomSheetLiveEvents(
                        requestBottomSheetConfigLiveEvent,
                        updateBottomSheetLiveEvent,
                        toggleBottomSheetLiveEvent,
                        bottomSheetCallbackLiveEvent
                    )
                }
            }
        )
    )
)
