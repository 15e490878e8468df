/*
 * Turns deep-link URIs into intents that open a URL either in the in-app browser or in another
 * app. Its lifecycle also clears the WebView cache and all cookies when the user logs out. The
 * matcher supplies both the extracted URL and the navigator that builds the in-app browser intent.
 */
package de.jaltavo.app.inappbrowser

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import de.jaltavo.app.inappbrowser.deeplinks.InAppBrowserMatcher
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenFragment
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class InAppBrowserService(
    private val inAppBrowserMatcher: InAppBrowserMatcher,
    private val application: Application,
) : PaybackService() {
    /**
     * The logout Completable only posts the clearing work to the main thread, so it completes
     * before the cache and cookies are actually cleared.
     */
    private val lifecycle2 = ServiceLifecycle(
        onUserLogout = {
            Completable.fromCallable {
                // Clear all the cookies & cache
                AndroidSchedulers.mainThread().scheduleDirect {
                    // Android WebView objects must be created and used on the main thread, hence
                    // scheduleDirect; passing true also deletes the cache files on disk.
                    WebView(application).clearCache(true)
                    CookieManager.getInstance().removeAllCookies(
                        ValueCallback<Boolean> { Timber.d("Removed all cookies") }
                    )
                }
            }
        },
    )

    private val debugData = { InAppBrowserDebugScreenFragment() }

    override val lifecycle: ServiceLifecycle
        get() = lifecycle2

    override fun resolveIntent(context: Context, uri: Uri): Intent? = when {
        // If the matcher yields no URL here, the whole result is null; the systembrowser branch is
        // not tried.
        MediaSessionCompat.matchesDeeplink(uri, "browser/(https?.*)") -> {
            inAppBrowserMatcher.inAppBrowserUri(uri)?.let { url ->
                inAppBrowserMatcher.navigator.createInAppBrowserIntent(context, InAppBrowserIntentConfig(url))
                    .also { MediaSessionCompat.addDeeplinkFlags(it) }
            }
        }
        // The same URL extraction, but the URL goes into a plain ACTION_VIEW intent so the system
        // chooses the app that opens it.
        MediaSessionCompat.matchesDeeplink(uri, "systembrowser/(https?.*)") -> {
            inAppBrowserMatcher.inAppBrowserUri(uri)?.let { url ->
                Intent(Intent.ACTION_VIEW, url)
            }
        }
        else -> null
    }
}
