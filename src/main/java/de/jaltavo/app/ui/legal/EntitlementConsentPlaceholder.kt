/*
 * Rewrites HTML by replacing each placeholder pattern with its target URL, formatted with the
 * app's deeplink scheme string.
 */
package de.jaltavo.app.ui.legal

import android.content.Context
import mx.payback.client.android.R

data class EntitlementConsentPlaceholder(
    val regex: String,
    val targetUrl: String,
) {

    companion object {
        @JvmStatic
        fun replacePlaceholders(html: String, context: Context): String {
            var result = html
            placeholders.forEach {
                // The contains check tests the pattern as literal text, and only then is it run as
                // a regex.
                if (result.contains(it.regex)) result = result.replace(Regex(it.regex), String.format(it.targetUrl, context.getString(R.string.deeplinkscheme)))
            }
            return result
        }
    }
}
