/*
 * Decides whether a URL about to load in the in-app browser is handled natively or left to load
 * normally. intercept first sends a tracking error event for any plain http URL, then checks a
 * fixed order of cases: app deep links that close enrollment or login upgrade, store links, the
 * redirect callback, PDF links, new-window prefixes and placeholder-whitelisted prefixes. Any
 * other http or https URL is passed through; everything else goes to UrlTargetFactory. The outcome
 * is reported as a Result, and Intercept may carry a rewritten URL.
 */
package de.jaltavo.app.inappbrowser.interceptor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import de.jaltavo.app.inappbrowser.interceptor.InAppBrowserUrlInterceptor.Result.DoNotIntercept
import de.jaltavo.app.inappbrowser.interceptor.InAppBrowserUrlInterceptor.Result.Intercept
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.util.PdfDownloadHelper
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.url.UrlTargetFactory
import de.jaltavo.core.util.url.target.PbMobilTarget

import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import mx.payback.client.android.R

class InAppBrowserUrlInterceptor @Inject constructor(
    private val placeholderHelper: PlaceholderHelper,
    private val urlTargetFactory: UrlTargetFactory,
    private val navigator: Navigator,
    private val trackerDelegate: TrackerDelegate
) {

    fun intercept(activity: Activity, inAppBrowserIntentConfig: InAppBrowserIntentConfig, pbOpenRequestCode: Int): Result {
        val url = inAppBrowserIntentConfig.uri.toString()

        // The event is only tracked here. The URL still goes through the checks below, so a plain
        // http URL can still load or be handled.
        if (URLUtil.isHttpUrl(url)) {
            val iabErrorRequest = ActionTrackingRequestBuilder(ADB_ERROR_ID, trackerDelegate)
            iabErrorRequest.setPageNameId(ADB_INAPPBROWSER_FRAME_ID)
            val partnerShortName = inAppBrowserIntentConfig.partnerShortName
            if (partnerShortName.isNullOrEmpty()) {
                iabErrorRequest.addContextData(PARTNERSHORTNAME, "not_provided")
            } else {
                iabErrorRequest.addContextData(PARTNERSHORTNAME, checkNotNull(inAppBrowserIntentConfig.partnerShortName))
            }
            iabErrorRequest.addContextData(IAB_URL, url)
            iabErrorRequest.addContextData(ERRORCODE, HTTP_REQUEST_DENIED)
            iabErrorRequest.send()
        }

        when {
            url.lowercase(Locale.ROOT).startsWith("${activity.getString(R.string.deeplinkscheme)}://closeenrollment") -> {
                val enrollmentUrl = inAppBrowserIntentConfig.uri.getQueryParameter("code")
                if (!enrollmentUrl.isNullOrBlank()) {
                    activity.startActivity(navigator.createTitledUrlIntent(activity, url, enrollmentUrl))
                }
                activity.finish()
                return Intercept()
            }

            url.lowercase(Locale.ROOT).startsWith("${activity.getString(R.string.deeplinkscheme)}://closeloginupgrade") -> {
                val enrollmentUrl = inAppBrowserIntentConfig.uri.getQueryParameter("code")
                if (!enrollmentUrl.isNullOrBlank()) {
                    activity.startActivity(navigator.createTitledUrlIntent(activity, url, enrollmentUrl))
                }
                activity.finish()
                return Intercept()
            }

            // matches() tests the whole string, hence the trailing ".*". These links are handed to
            // the system with ACTION_VIEW, while the browser activity stays open.
            url.matches(Regex("^https://play.google.com.*")) ||
                    url.matches(Regex("^market://.*")) -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW, inAppBrowserIntentConfig.uri))
                return Intercept()
            }

            // The isRedirectUri flag must be set, and the URL must equal the constant exactly
            // apart from case, including the trailing slash. Without that slash it is not caught
            // here.
            inAppBrowserIntentConfig.isRedirectUri && url.lowercase(Locale.ROOT) == PAYBACK_REDIRECT_URI.lowercase(Locale.ROOT) -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return Intercept()
            }

            url.matches(Regex("(http://|https://).+\\.pdf")) -> {
                PdfDownloadHelper.downloadPdf(activity, url)
                return Intercept()
            }

            url.startsWith(inAppBrowserIntentConfig.newWindowMatcher.toString()) -> {
                // The new window is opened without a matcher of its own
                activity.startActivity(
                    navigator.createInAppBrowserIntent(
                        activity,
                        inAppBrowserIntentConfig.copy(uri = Uri.parse(url), newWindowMatcher = null)
                    )
                )
                return Intercept()
            }

            else -> {
                // The return inside apply leaves intercept itself, since apply is inline.
                // Placeholder replacement runs on the io scheduler, but blockingGet stalls the
                // calling thread until it is done, and the resulting URL, which may be null, goes
                // back in Intercept.
                inAppBrowserIntentConfig.placeholderWhitelist?.apply {
                    if (inAppBrowserIntentConfig.newWindowMatcher == null && any { url.startsWith(it) }) {
                        return Intercept(
                            placeholderHelper.replacePlaceholders(url).subscribeOn(Schedulers.io()).blockingGet() as String?
                        )
                    }
                }
            }
        }

        // Web URLs that reached this point load normally.
        return if (url.matches(Regex("(http://|https://).+"))) {
            DoNotIntercept
        } else {
            val urlTarget = urlTargetFactory.createUrlTarget(url)

            when (urlTarget) {
                is PbMobilTarget -> {
                    // This target starts for a result under the caller's request code. Unlike the
                    // else branch, the browser activity is not finished.
                    activity.startActivityForResult(
                        urlTarget.createIntent(activity, url, navigator),
                        pbOpenRequestCode
                    );Intercept()
                }
                // The factory recognises no target, so the URL is left to the browser.
                null -> DoNotIntercept
                else -> {
                    urlTarget.open(activity, url, navigator)
                    activity.finish()
                    Intercept()
                }
            }
        }
    }

    /**
     * Intercept means the URL was handled here. Its url, when set, is the placeholder-replaced
     * address from the whitelist case.
     */
    sealed class Result {
        data class Intercept(val url: String? = null) : Result()
        object DoNotIntercept : Result()
    }

    companion object {
        private const val PAYBACK_REDIRECT_URI = "payback://redirect_uri/callback/"
        /**
         * Resource ids, not text, are passed on as the tracking action and page name ids.
         */
        private const val ADB_ERROR_ID = R.string.inappbrowser_adb_error
        private const val ADB_INAPPBROWSER_FRAME_ID = R.string.inappbrowser_adb_inappbrowser_frame
        private const val PARTNERSHORTNAME = "product.partnershortname"
        private const val IAB_URL = "product.iab_url"
        private const val ERRORCODE = "page.errorcode"
        private const val HTTP_REQUEST_DENIED = "HTTP_REQUEST_DENIED"
    }
}
