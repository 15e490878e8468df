/*
 * Turns the replaced url into a Result paired with the user agent, and adds an authorization code
 * only when config.isOauthRequired is true. Errors from fetching or appending the code never reach
 * the view model's error handler, so isShowError stays off.
 */
package de.jaltavo.app.inappbrowser.ui

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class OnInitializedAuthorizationFunction(val outer: OnInitializedUserAgentFunction, val userAgent: String) : Function<String, SingleSource<InAppBrowserViewModel.Result>> {
    override fun apply(plainUrl: String): SingleSource<InAppBrowserViewModel.Result> {
        val result = InAppBrowserViewModel.Result(plainUrl, userAgent)
        if (outer.config.isOauthRequired) {
            // falls back to the url without authorization code on error
            return outer.model.createAuthorizationCodeForPortalInteractor.invoke().flatMap(OnInitializedAppendAuthCodeFunction(this, plainUrl)).onErrorResumeNext(Single.just(result))
        }
        return Single.just(result)
    }
}
