/*
 * Runs when the init chain is subscribed, before any step executes, and OnInitializedFinallyAction
 * clears the same flag.
 */
package de.jaltavo.app.inappbrowser.ui

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class OnInitializedSessionConsumer(private val model: InAppBrowserViewModel) : Consumer<Disposable> {
    //switch to loading state on subscription
    override fun accept(disposable: Disposable) {
        model.observable.showProgress = true
    }
}
