/*
 * Receives the loaded list from the view model's Single and publishes it through
 * partnerItemsEvent. An empty list sets the empty-page flag to true.
 */
package de.jaltavo.app.ui.feed.gounlimited

import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerItem
import io.reactivex.functions.Consumer

internal class GoUnlimitedPartnerListConsumer(
    private val viewModel: GoUnlimitedPartnerViewModel
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(any: Any) {
        val goUnlimitedPartnerItems = any as List<GoUnlimitedPartnerItem>
        viewModel.partnerItemsEvent.setValue(goUnlimitedPartnerItems)
        viewModel.observable.emptyGoUnlimitedPage = (goUnlimitedPartnerItems.isEmpty())
    }
}
