/*
 * Third step of the init chain when OAuth is needed: it adds the auth code to the url as the
 * authCode GET parameter and wraps the new url in a Result.
 */
package de.jaltavo.app.inappbrowser.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class OnInitializedAppendAuthCodeFunction(val outer: OnInitializedAuthorizationFunction, private val urlReplaced: String) : Function<String, SingleSource<InAppBrowserViewModel.Result>> {
    /**
     * Appends the authorization code to the replaced url.
     */
    override fun apply(authCode: String): SingleSource<InAppBrowserViewModel.Result> =
            outer.outer.model.appendHttpGetParameterInteractor.invoke(urlReplaced, "authCode", authCode).map(OnInitializedResultFunction(this))
}
