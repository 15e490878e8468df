/*
 * Flags init failure on the bound observable and discards the error itself.
 */
package de.jaltavo.app.inappbrowser.ui

internal class OnInitializedErrorLambda(private val model: InAppBrowserViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = Unit.also { model.observable.isShowError = true }
}
