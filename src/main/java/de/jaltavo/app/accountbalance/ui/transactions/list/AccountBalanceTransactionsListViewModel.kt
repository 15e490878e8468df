/*
 * Feeds an account-balance transactions screen: it publishes the first balance detail to observers
 * and serves positional pages of transaction events to a paging data source. The balance stream
 * and every page request are subscribed with disposeWhenCleared, so they stop with the view model.
 * Page loads toggle the shared loading flag on the bound observable. Only the initial load reads
 * the refresh flag: it clears the transaction cache when the flag is set, resets it on success,
 * and chooses between the list, an error empty screen and a no-transactions empty screen.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list

import android.support.v4.media.session.MediaSessionCompat
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import de.jaltavo.app.accountbalance.AccountBalanceConfig
import de.jaltavo.app.accountbalance.interactors.GetAccountBalanceTransactionsInteractor
import de.jaltavo.app.accountbalance.interactors.InvalidateGetAccountTransactionsCacheInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.AccountBalanceDetail
import de.jaltavo.core.api.data.AccountEventDetail
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * The type parameter is the bindable state object whose loading, refresh and empty-screen fields
 * the load methods below write.
 */
class AccountBalanceTransactionsListViewModel @Inject constructor(val getAccountBalanceTransactionsInteractor: GetAccountBalanceTransactionsInteractor,
                                                                           val invalidateGetAccountTransactionsCacheInteractor: InvalidateGetAccountTransactionsCacheInteractor,
                                                                           val getAccountBalanceInteractor: GetAccountBalanceInteractor,
                                                                           val accountBalanceConfig: RuntimeConfig<AccountBalanceConfig>,
                                                                           val restApiErrorHandler: RestApiErrorHandler,
                                                                           val trackerDelegate: TrackerDelegate,
                                                                           val resourceHelper: ResourceHelper) : BaseViewModel<AccountBalanceTransactionsListViewModelObservable>() {

  val listTitleResId = R.string.account_balance_adb_list
  val transactions: SingleLiveEvent<PagedList<AccountEventDetail>> = SingleLiveEvent()
  val accountBalance: SingleLiveEvent<AccountBalanceDetail> = SingleLiveEvent()
  /**
   * Created only on first access, with this view model passed to it.
   */
  val transactionDataSourceFactory by lazy { TransactionDataSourceFactory(this) }

  fun loadAccountBalance(refresh: Boolean) {
    // Once the balance result arrives, it is paired with the current config value, and each later
    // config value re-applies the latest
    // result.
    getAccountBalanceInteractor(refresh).toObservable()
            .flatMap { result -> accountBalanceConfig.observe().map { config -> Pair(config, result) } }
            .applySchedulers()
            .subscribe { (config, result) ->
              restApiErrorHandler.handleErrors(result, listTitleResId) { body ->
                if (config.value?.useAccountBalanceDetailsSubItems == true) {
                  // Only the first balance detail is published; an empty list leaves
                  // accountBalance at its previous value.
                  body.response.accountBalanceDetails.getOrNull(0)?.let {
                    accountBalance.setValue(it)
                  }
                }
                else {
                  body.response.accountBalanceDetails.getOrNull(0)?.let {
                    accountBalance.setValue(it)
                  }
                }
              }
            }
            .disposeWhenCleared()
  }

  fun onTransactionsLoadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<AccountEventDetail>) {
    // loading turns false on success and on error alike, because doOnEvent sees both outcomes.
    MediaSessionCompat.subscribeResult(getAccountBalanceTransactionsInteractor(params.requestedStartPosition, params.requestedLoadSize)
            .doOnSubscribe { observable.loading = true }
            .doOnEvent { _, _ -> observable.loading = false }
            .flatMap { result ->
              // on refresh, the cached transaction pages are cleared before the result is passed on
              if (observable.refresh) {
                // toSingleDefault emits the same result once invalidation completes; if
                // invalidation fails, that error replaces the result.
                invalidateGetAccountTransactionsCacheInteractor().toSingleDefault(result)
              } else {
                Single.just(result)
              }
            }
            .doOnSuccess { result ->
              if (result !is RestApiClient.Result.Success<*>) {
                observable.apply {
                  showEmptyScreen = true
                  emptyHeadline = resourceHelper.getString(R.string.error_account_balance_hl)
                  emptyBody = resourceHelper.getString(R.string.error_account_balance)
                }
              }
            },
            restApiErrorHandler, listTitleResId) { result ->
              observable.refresh = false

              // An empty first page counts as no transactions at all and shows the dedicated empty
              // screen; any events hide the empty screen.
              if (result.response.accountTransactionEvent.isEmpty()) {
                observable.apply {
                  showEmptyScreen = true
                  emptyHeadline = resourceHelper.getString(R.string.error_account_balance_no_transactions_hl)
                  emptyBody = resourceHelper.getString(R.string.error_account_balance_no_transactions)
                }
              } else {
                observable.apply { showEmptyScreen = false }
              }

              // For example, start 0, 20 returned events and totalResultSize 135 tell the paged
              // list there are 135 items, with positions 0 to 19 filled.
              callback.onResult(result.response.accountTransactionEvent, params.requestedStartPosition, result.response.totalResultSize)
            }
            .disposeWhenCleared()
  }

  /**
   * Later pages only report their events and toggle loading the same way; the refresh flag, the
   * cache and the empty-screen state are left to the initial load.
   */
  fun onTransactionsLoadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<AccountEventDetail>) {
    MediaSessionCompat.subscribeResult(getAccountBalanceTransactionsInteractor(params.startPosition, params.loadSize)
            .doOnSubscribe { observable.loading = true }
            .doOnEvent { _, _ -> observable.loading = false },
            restApiErrorHandler, listTitleResId) { result ->
              callback.onResult(result.response.accountTransactionEvent)
            }
            .disposeWhenCleared()
  }

  companion object
}
