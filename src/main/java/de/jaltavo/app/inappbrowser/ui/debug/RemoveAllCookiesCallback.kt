/*
 * Runs once CookieManager has finished removing all cookies. It ignores the boolean result,
 * refreshes hasCookies and clears the cookie URL and value fields.
 */
package de.jaltavo.app.inappbrowser.ui.debug

import android.webkit.ValueCallback
import timber.log.Timber

class RemoveAllCookiesCallback(
    private val viewModel: InAppBrowserDebugScreenViewModel
) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        Timber.i("All cookies removed")
        viewModel.observable.hasCookies = viewModel.cookieManager.hasCookies()
        viewModel.observable.cookieValue = ""
        viewModel.observable.cookieUrl = ""
    }
}
