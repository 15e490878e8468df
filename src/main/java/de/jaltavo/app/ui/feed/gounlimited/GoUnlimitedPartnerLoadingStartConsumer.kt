/*
 * Sets the view model's loading flag when the partner Single is subscribed. The disposable it
 * receives is ignored.
 */
package de.jaltavo.app.ui.feed.gounlimited

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class GoUnlimitedPartnerLoadingStartConsumer(
    private val viewModel: GoUnlimitedPartnerViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.observable.goUnlimitedloading = true
    }
}
