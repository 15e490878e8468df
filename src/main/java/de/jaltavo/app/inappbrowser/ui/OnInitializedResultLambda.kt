/*
 * Success handler: it sets the user agent event, then sends the url to urlEnabled or urlDisabled
 * as isInAppBrowserEnabledInteractor decides.
 */
package de.jaltavo.app.inappbrowser.ui

internal class OnInitializedResultLambda(private val model: InAppBrowserViewModel) : Function1<InAppBrowserViewModel.Result, Unit> {
    override fun invoke(result: InAppBrowserViewModel.Result) {
        model.userAgentEvent.value = result.userAgent
        if (model.isInAppBrowserEnabledInteractor())
            model.urlEnabled.value = result.url
        else
            model.urlDisabled.value = result.url
    }
}
