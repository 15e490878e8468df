/*
 * Runs when the load is subscribed: it turns the progress indicator on and hides the legal text
 * until LoadDataResultConsumer reveals the page.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadDataProgressConsumer(private val viewModel: NewsletterPermissionViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.observable.showPermissionProgress = true
        viewModel.observable.legalTextVisibility = false
    }
}
