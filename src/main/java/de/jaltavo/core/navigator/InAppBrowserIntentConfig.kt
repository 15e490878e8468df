/*
 * Parcelable settings for an in-app browser intent: only uri is required, and every other option
 * defaults to false or null. The nested Builder starts from those defaults and swaps in copied
 * configs.
 */
package de.jaltavo.core.navigator

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppBrowserIntentConfig(
        val uri: Uri,
        val isRedirectUri: Boolean = false,
        val header: String? = null,
        val trackingTextId: Int? = null,
        val isOauthRequired: Boolean = false,
        val newWindowMatcher: String? = null,
        val placeholderWhitelist: List<String>? = null,
        val isCacheUri: Boolean = false,
        val partnerShortName: String? = null
) : Parcelable {

    class Builder(private val uri: Uri) {
        /**
         * JvmField exposes config to Java as a public field, bypassing setRedirect.
         */
        @JvmField
        var config: InAppBrowserIntentConfig = InAppBrowserIntentConfig(uri)

        /**
         * Replaces config with a copy and returns the builder for chaining.
         */
        fun setRedirect(isRedirectUri: Boolean) = apply { config = config.copy(isRedirectUri = isRedirectUri) }

        fun build() = config

    }
}
