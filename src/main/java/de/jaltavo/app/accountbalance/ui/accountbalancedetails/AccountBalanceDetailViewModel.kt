/*
 * Loads the account balance together with the runtime account balance config, then publishes a
 * formatted points total, a zero-balance flag and a padded list of detail items for display.
 * onInitialized zips the config stream with the balance call and toggles showProgress on the
 * shared observable around it. restApiErrorHandler routes each result, so only successful results
 * reach the formatting code. Detail items come from convertAccountBalanceDetailItemsInteractor and
 * go through padItems before they are set on detailItems.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItem
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceViewConfig
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetAccountBalance
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.OptionalConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * View model for the account balance detail view
 */
class AccountBalanceDetailViewModel @Inject constructor(
        private val restApiErrorHandler: RestApiErrorHandler,
        private val accountBalanceConfig: RuntimeConfig<@kotlin.jvm.JvmSuppressWildcards AccountBalanceConfig>,
        private val getAccountBalanceInteractor: GetAccountBalanceInteractor,
        private val convertAccountBalanceDetailItemsInteractor: ConvertAccountBalanceDetailItemsInteractor,
        private val resourceHelper: ResourceHelper,
        val trackerDelegate: TrackerDelegate
) : BaseViewModel<AccountBalanceDetailViewModelObservable>() {

    /**
     * Set once per successful balance result, and in both branches the list has passed through
     * padItems first.
     */
    val detailItems: SingleLiveEvent<List<@JvmSuppressWildcards AccountBalanceDetailItem>> = SingleLiveEvent()

    /**
     * Passed to handleErrors together with each balance result.
     */
    val titleRes = R.string.account_balance_adb_detail

    /**
     * zip pairs emissions by position, so a config emission is combined with a balance result only
     * when a matching result arrives. doOnEach clears the progress flag on every event, errors and
     * completion included. Inside onSuccess only the first entry of accountBalanceDetails is read,
     * and checkNotNull throws IllegalStateException when the config holds no value.
     */
    override fun onInitialized() {
        //start observing service calls
        Observable.zip(
                accountBalanceConfig.observe(),
                getAccountBalanceInteractor().toObservable(),
                // Combine the config with the result of the account balance call
                BiFunction { t1: OptionalConfig<AccountBalanceConfig>,
                             t2: RestApiClient.Result<GetAccountBalance.Result> -> Pair(t1, t2) }
        )
                .doOnSubscribe { observable.showProgress = true }
                .doOnEach { observable.showProgress = false }
                .subscribe { pair ->
                    restApiErrorHandler.handleErrors<GetAccountBalance.Result>(pair.second, titleRes, onSuccess = { getAccountBalanceResult ->
                        observable.totalPointsAmount = resourceHelper.getString(
                                R.string.account_balance_info_sum_points_parameterized,
                                MediaSessionCompat.formatPoints(getAccountBalanceResult.response.accountBalanceDetails[0].totalPointsAmount),
                                resourceHelper.getString(checkNotNull(pair.first.value).loyaltyCurrencyStringRes)
                        )
                        observable.emptyAccountDetails = getAccountBalanceResult.response.accountBalanceDetails[0].totalPointsAmount == 0.0

                        detailItems.setValue(
                                if (pair.first.value?.useAccountBalanceDetailsSubItems == true &&
                                        getAccountBalanceResult.response.accountBalanceDetails[0].accountSubBalanceDetails != null) {
                                    // Sub-balances are used only when the config enables them and
                                    // the response contains them. Otherwise the single top-level
                                    // detail entry is converted as a one-element list.
                                    convertAccountBalanceDetailItemsInteractor.convert(
                                            checkNotNull(getAccountBalanceResult.response.accountBalanceDetails[0].accountSubBalanceDetails)).let {
                                        it.padItems()
                                    }
                                } else convertAccountBalanceDetailItemsInteractor.convert(
                                        listOf(getAccountBalanceResult.response.accountBalanceDetails[0])).let {
                                    it.padItems()
                                })
                    })
                }
    }

    /**
     * Appends empty items: one to a single item, and for more than three items
     * enough to reach the next larger multiple of three.
     */
    private fun List<AccountBalanceDetailItem>.padItems(): List<@JvmSuppressWildcards AccountBalanceDetailItem> =
            when (this.size) {
                3, 2 -> this
                1 -> this.plus(AccountBalanceDetailItem(0.0, AccountBalanceViewConfig.EMPTY))
                else -> this.plus(
                        ArrayList<AccountBalanceDetailItem>().apply {
                            // The count added is 3 minus the remainder: 4 items get 2 empty ones
                            // and 5 items get 1, both ending at 6.
                            repeat(3 - (this@padItems.size % 3)) { this.add(AccountBalanceDetailItem(0.0, AccountBalanceViewConfig.EMPTY)) }
                        }
                )
            }

}
