/*
 * Wraps the url that carries the auth code in a Result, reusing the user agent held by the
 * authorization step.
 */
package de.jaltavo.app.inappbrowser.ui

import io.reactivex.functions.Function

internal class OnInitializedResultFunction(private val parent: OnInitializedAppendAuthCodeFunction) : Function<String, InAppBrowserViewModel.Result> {
    override fun apply(url: String): InAppBrowserViewModel.Result = InAppBrowserViewModel.Result(url, parent.outer.userAgent)
}
