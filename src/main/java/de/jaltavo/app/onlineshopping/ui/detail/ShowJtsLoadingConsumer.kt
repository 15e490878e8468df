/*
 * Sets the view model's JTS loading flag to true when the JTS request is subscribed, as its
 * doOnSubscribe step.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowJtsLoadingConsumer(
   private val viewModel: OnlineShoppingDetailViewModel
) : Consumer<Disposable> {
   override fun accept(disposable: Disposable) {
      viewModel.jtsLoading.setValue(true)
   }
}
