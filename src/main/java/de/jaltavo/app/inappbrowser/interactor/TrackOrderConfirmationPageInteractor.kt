/*
 * Sends an action tracking event when a loaded address looks like an order confirmation page. The
 * last tracked address is kept in instance state, so the same page loading again in a row sends
 * nothing more.
 */
package de.jaltavo.app.inappbrowser.interactor

import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Tracks a page of a partner shop that confirms an order, once per confirmation address.
 */
class TrackOrderConfirmationPageInteractor @Inject constructor(
    private val trackerDelegate: TrackerDelegate
) {
    /**
     * Only the most recent address is kept. Loading confirmation pages A, B and then A again sends
     * three events.
     */
    private var lastTrackedUrl: String? = null

    operator fun invoke(url: String, originalUrl: String?) {
        if (url != lastTrackedUrl && ORDER_CONFIRMATION.containsMatchIn(url)) {
            lastTrackedUrl = url
            // When an original address is given, it is reported instead of the loaded one.
            trackerDelegate.newActionTracking(R.string.inappbrowser_adb_order_confirmation)
                .addContextData(CONTEXT_URL, originalUrl ?: url)
                .send()
        }
    }

    companion object {
        /**
         * The pattern matches anywhere in the address and ignores case, so both /Checkout/Success
         * and thank_you count.
         */
        private val ORDER_CONFIRMATION = Regex("order[-_]?confirmation|checkout/(success|confirmation)|thank[-_]?you", RegexOption.IGNORE_CASE)
        private const val CONTEXT_URL = "inappbrowser.url"
    }
}
