/*
 * First step of the init chain: it takes the fetched user agent, requests the replaced url for the
 * config's uri and redirect flag, and carries the user agent forward to the authorization step.
 */
package de.jaltavo.app.inappbrowser.ui

import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class OnInitializedUserAgentFunction(val model: InAppBrowserViewModel,
                                              val config: InAppBrowserIntentConfig) : Function<String, SingleSource<InAppBrowserViewModel.Result>> {
    override fun apply(userAgent: String): SingleSource<InAppBrowserViewModel.Result> {
        return model.getReplacedUrlInteractor(config.uri.toString(), config.isRedirectUri)
                .flatMap(OnInitializedAuthorizationFunction(this, userAgent))
    }
}
