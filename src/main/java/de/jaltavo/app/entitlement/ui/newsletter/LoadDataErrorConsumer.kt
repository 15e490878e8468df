/*
 * Handles a failed newsletter data load: a fresh ErrorCommand, tagged with the view id of the
 * current page status, processes the error, and then errorEvent fires.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import de.jaltavo.core.reactive.commands.ErrorCommand
import io.reactivex.functions.Consumer

class LoadDataErrorConsumer(private val viewModel: NewsletterPermissionViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.errorCommandProvider.get().apply {
            setOmnitureViewId(viewModel.getOmnitureViewId())
        }.accept(throwable)
        viewModel.errorEvent.call()
    }
}
