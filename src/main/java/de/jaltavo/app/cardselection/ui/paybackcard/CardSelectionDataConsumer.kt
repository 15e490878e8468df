/*
 * Copies the background images from each collected card selection result into the view model's
 * observable. A null result leaves the existing images untouched.
 */
package de.jaltavo.app.cardselection.ui.paybackcard

import de.jaltavo.app.cardselection.interactor.GetCardSelectionCollectInteractor

import io.reactivex.functions.Consumer

internal class CardSelectionDataConsumer(
        private val viewModel: PaybackCardSelectionViewModel,
) : Consumer<GetCardSelectionCollectInteractor.ResultCollect?> {

    override fun accept(collectedCardSelectionResult: GetCardSelectionCollectInteractor.ResultCollect?) {
        collectedCardSelectionResult?.let {
            with(viewModel.observable) {
                backgroundImages = it.backgroundImages
            }
        }
    }
}
