package de.jaltavo.core.util.placeholder

import android.net.Uri
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.user.UserManager
import mx.payback.client.android.R

/**
 * Shares the member's session with the loyalty program's own web pages in the in-app browser, so
 * the member needn't log in there again. The remote config switches it on and off.
 */
class InAppBrowserSharedTokenManager(
    private val remoteConfigManager: RemoteConfigManager,
    private val restApiClient: RestApiClient,
    private val resourceHelper: ResourceHelper,
    private val userManager: UserManager
) {

    /** [url] with the member's token as query parameter; [url] as it is when off or logged out. */
    fun appendToken(url: String): String {
        if (!remoteConfigManager.getBoolean(resourceHelper.getString(R.string.in_app_browser_token_sharing_enabled))) {
            return url
        }
        val token = userManager.getUserOrNull()?.token
        if (token.isNullOrBlank()) return url
        return Uri.parse(url).buildUpon().appendQueryParameter(TOKEN_PARAMETER, token).build().toString()
    }

    private companion object {
        const val TOKEN_PARAMETER = "token"
    }
}
