/*
 * Clears the view model's JTS loading flag when run, as the doFinally step of the JTS request.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import io.reactivex.functions.Action

class HideJtsLoadingAction(
   private val viewModel: OnlineShoppingDetailViewModel
) : Action {
   override fun run() {
      viewModel.jtsLoading.setValue(false)
   }
}
