package de.jaltavo.app.inappbrowser.interactor

import android.app.Application
import android.webkit.WebSettings
import de.jaltavo.app.inappbrowser.InAppBrowserConfig
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user agent of the in-app browser: the one stored from the debug screen, else the WebView's
 * own with the app's name, version name and code added.
 */
class GetUserAgentInteractor @Inject constructor(
    private val application: Application,
    private val inAppBrowserConfig: InAppBrowserConfig,
    private val storageManager: StorageManager
) {
    operator fun invoke(): Single<String> =
        storageManager.get<String>(USER_AGENT_KEY).map { it.value ?: defaultUserAgent() }

    private fun defaultUserAgent(): String =
        "${WebSettings.getDefaultUserAgent(application)} PAYBACK/${inAppBrowserConfig.versionName} (${inAppBrowserConfig.versionCode})"

    companion object {
        val USER_AGENT_KEY = StorageKey("inappbrowser_user_agent")
    }
}
