/*
 * Forwards the SDK's request to open an ad URL to the supplied function.
 */
package de.jaltavo.core.ad

import com.velrolia.android.sdk.browser.AditionBrowser

internal class AditionBrowserAdapter(private val function: (url: String) -> Unit) : AditionBrowser {

    override fun openBrowserForAd(url: String) {
        function.invoke(url)
    }
}
