/*
 * Reset success handler that copies the reloaded user agent into the observable.
 */
package de.jaltavo.app.inappbrowser.ui.debug

class ResetClickedHandler(
    private val viewModel: InAppBrowserDebugScreenViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.observable.userAgent = value
    }
}
