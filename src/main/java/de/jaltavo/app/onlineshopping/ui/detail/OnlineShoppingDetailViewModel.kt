/*
 * Drives the online shopping detail screen. onInitialized loads the partner's detail items,
 * publishes them through detailItems and keeps the first header's shop in the shared observable.
 * onJtsButtonClicked needs that shop before it can request a JTS action. The request toggles
 * jtsLoading through ShowJtsLoadingConsumer and HideJtsLoadingAction, and its result goes to
 * JtsButtonResultHandler, which reads this model's fields and calls trackJumpToShop. The
 * observable must be assigned before any of these methods run.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.MutableLiveData
import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingDetailItem
import de.jaltavo.app.onlineshopping.interactor.GetDetailItemsInteractor
import de.jaltavo.app.onlineshopping.interactor.GetJtsActionInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Inject
import mx.payback.client.android.R

class OnlineShoppingDetailViewModel @Inject constructor(
   val trackerDelegate: TrackerDelegate,
   val getDetailItemsInteractor: GetDetailItemsInteractor,
   val getJtsActionInteractor: GetJtsActionInteractor,
   val restApiErrorHandler: RestApiErrorHandler,
   val snackbarManager: SnackbarManager,
   val resourceHelper: ResourceHelper,
   val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>,
) : BaseViewModel<OnlineShoppingDetailViewModelObservable>() {

   val inAppBrowserUrl = SingleLiveEvent<String>()
   val systemBrowserUrl = SingleLiveEvent<String>()
   val detailItems = MutableLiveData<List<OnlineShoppingDetailItem>>()
   val jumpToShopMessage = SingleLiveEvent<String>()
   /** Observes whether the JumpToShop loading indicator should be shown. */
   val jtsLoading = SingleLiveEvent<Boolean>()

   /**
    * String resource id of the page name, shared by page tracking, action tracking and
    * restApiErrorHandler.
    */
   val pageTitleRes: Int = R.string.online_shopping_adb_detail

   fun onInitialized(partnerShortName: String) {
      // firstOrError keeps only the first emission, so later updates are ignored, and an
      // interactor that completes empty ends in the error branch. Any failure reaches
      // restApiErrorHandler as a NetworkError, whatever its type. doFinally resets loading after
      // success, error or disposal.
      addDisposable(
         getDetailItemsInteractor(partnerShortName)
            .firstOrError()
            .applySchedulers()
            .doOnSubscribe {
               observable.loading = true
            }
            .doFinally {
               observable.loading = false
            }
            .subscribe({ items ->
               observable.digitalShopDetails =
                  items.filterIsInstance<OnlineShoppingDetailItem.Header>().firstOrNull()?.digitalShop
               // The shop is null when the list has no Header item, which turns onJtsButtonClicked
               // into a no-op. MutableLiveData.setValue must run on the main thread.
               detailItems.setValue(items)
            }, { throwable -> restApiErrorHandler.handleErrors(RestApiClient.Result.Failure.NetworkError(throwable), pageTitleRes) })
      )
   }

   /** Jumps to the shop of the loaded details: creates the shopping context where configured and opens its URL. */
   fun onJtsButtonClicked() {
      // Tapping before the details have loaded, or on a list without a header, does nothing.
      val digitalShop = observable.digitalShopDetails ?: return
      // jtsLoading turns true on subscribe and false after any outcome. subscribeResult receives
      // the request together with restApiErrorHandler, pageTitleRes and JtsButtonResultHandler.
      addDisposable(
         MediaSessionCompat.subscribeResult(
            getJtsActionInteractor(digitalShop)
               .applySchedulers()
               .doOnSubscribe(ShowJtsLoadingConsumer(this))
               .doFinally(HideJtsLoadingAction(this)),
            restApiErrorHandler,
            pageTitleRes,
            JtsButtonResultHandler(this)
         )
      )
   }

   /** Hands the tapped voucher code to the screen, which copies it. */
   fun onCopyClicked(voucherCode: String) {
      jumpToShopMessage.setValue(voucherCode)
   }

   /** Tracks the detail page of [partnerShortName]. */
   fun trackScreen(partnerShortName: String) {
      PageTrackingRequestBuilder(pageTitleRes, trackerDelegate).apply {
         addContextData("product.shoppingpartner", partnerShortName)
      }.send()
   }

   companion object {
      @JvmStatic
      fun trackJumpToShop(model: OnlineShoppingDetailViewModel, partnerAppInstalled: Boolean, transactionId: String) {
         // Example: true gives the installed and exit labels, and false gives the not-installed
         // and browser labels.
         val partnerAppInstalledData =
            if (partnerAppInstalled) model.resourceHelper.getString(R.string.online_shopping_adb_partner_app_installed)
            else model.resourceHelper.getString(R.string.online_shopping_adb_partner_app_not_installed)

         val exitType =
            if (partnerAppInstalled) model.resourceHelper.getString(R.string.online_shopping_adb_exit_type_exit)
            else model.resourceHelper.getString(R.string.online_shopping_adb_exit_type_browser)

         model.trackerDelegate.newActionTracking(R.string.online_shopping_adb_jump_to_shop).apply {
            setPageNameId(model.pageTitleRes)
            addContextData("campaign.transactionid", transactionId)
            // checkNotNull throws IllegalStateException if the shop is null at this point.
            // onJtsButtonClicked only starts the request after finding it set.
            addContextData("product.shoppingpartner", checkNotNull(model.observable.digitalShopDetails).partner.partnerShortName)
            addContextData("product.shoppingpartnerapp", partnerAppInstalledData)
            addContextData("product.shoppingpartnerexittype", exitType)
         }.send()

         // The Adjust event is sent only when the config is present and defines an
         // adjustJumpToShop token. Otherwise only the action above is tracked.
         model.onlineShoppingConfig.get()?.adjustJumpToShop?.let { adjustToken ->
            model.trackerDelegate.trackEvents(AdjustTracker.createBundle(adjustToken).apply {
               putString("product.shoppingpartner", checkNotNull(model.observable.digitalShopDetails).partner.partnerShortName)
            })
         }
      }
   }
}
