package de.jaltavo.app.inappbrowser.deeplinks

import android.net.Uri
import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import javax.inject.Inject

/**
 * Reads the web address carried by a browser/<url> or systembrowser/<url> link.
 */
class InAppBrowserMatcher @Inject constructor(
    val navigator: Navigator,
    private val campaignTrackingHelper: CampaignTrackingHelper
) : ServiceDeeplinkMatcher {

    /**
     * The part after "browser/" when it is an http(s) address, else null. The campaigns of the
     * address are kept for tracking.
     */
    fun inAppBrowserUri(uri: Uri): Uri? {
        val link = uri.toString()
        val start = link.indexOf(BROWSER_SEGMENT)
        if (start < 0) return null
        val address = link.substring(start + BROWSER_SEGMENT.length)
        if (!address.startsWith("http://", true) && !address.startsWith("https://", true)) return null
        return Uri.parse(address).also {
            campaignTrackingHelper.saveCampaigns(campaignTrackingHelper.parseCampaigns(it))
        }
    }

    companion object {
        private const val BROWSER_SEGMENT = "browser/"
    }
}
