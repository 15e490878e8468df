/*
 * Routes each GetJtsActionInteractor result back into the view model, and serves as the result
 * callback of onJtsButtonClicked. Browser results are tracked through trackJumpToShop, then their
 * URL is posted for the screen to open. ErrorNoUrl shows an error snackbar instead and tracks a
 * JTS_NO_URL error action.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import de.jaltavo.app.onlineshopping.interactor.GetJtsActionInteractor
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType

class JtsButtonResultHandler(
   private val viewModel: OnlineShoppingDetailViewModel
) : Function1<GetJtsActionInteractor.Result, Unit> {
   override fun invoke(result: GetJtsActionInteractor.Result) {
      when (result) {
         is GetJtsActionInteractor.Result.InAppBrowser -> {
            // InAppBrowser is tracked with partnerAppInstalled false, which selects the
            // not-installed and browser exit labels. Tracking runs before the URL event is set.
            OnlineShoppingDetailViewModel.trackJumpToShop(viewModel, false, result.transactionId)
            viewModel.inAppBrowserUrl.setValue(result.url)
         }
         is GetJtsActionInteractor.Result.SystemBrowser -> {
            // SystemBrowser passes true, so the exit type becomes the exit label.
            OnlineShoppingDetailViewModel.trackJumpToShop(viewModel, true, result.transactionId)
            viewModel.systemBrowserUrl.setValue(result.url)
         }
         is GetJtsActionInteractor.Result.ErrorNoUrl ->
         {
            viewModel.snackbarManager.show(
               ShowSnackbarEvent(SnackbarType.ERROR, viewModel.resourceHelper.getString(mx.payback.client.android.R.string.onlineshopping_detail_jumptoshop_error_nourl))
            )
            viewModel.trackerDelegate.trackAction(
               ActionTrackingRequestBuilder.createBundle(
                  viewModel.pageTitleRes,
                  mx.payback.client.android.R.string.adb_error,
                  "page.errorcode",
                  "JTS_NO_URL"
               )
            )
         }
      }
   }
}
