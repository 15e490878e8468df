package de.jaltavo.app.deeplinks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.core.deeplinks.DeepLinkMatcher
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Turns the intent that started the app (launcher, deeplink or app shortcut) into the intent of
 * the screen to show.
 */
class DeeplinkManager(
    private val userManager: UserManager,
    private val navigator: Navigator,
    private val matcherRegistry: MatcherRegistry,
    private val campaignTrackingHelper: CampaignTrackingHelper,
    private val sharedPrefManager: SharedPrefManager,
    private val appShortcutManager: AppShortcutManager,
    private val trackerDelegate: TrackerDelegate,
    private val appDataRecoverManager: AppDataRecoverManager
) {

    /**
     * A link that no matcher knows opens the main screen. A member who is logged out sees the login
     * first and is sent on to the target afterwards.
     */
    fun createTargetIntent(context: Context, intent: Intent): Intent {
        trackAppShortcut(intent)
        val target = intent.data?.let { resolveDeeplink(context, it) }
            ?: navigator.createMainSectionIntent(context, null)
        return if (!userManager.isLoggedIn()) {
            navigator.createForwardIntent(context, target)
        } else {
            target
        }
    }

    /**
     * The campaigns of the link are kept for tracking; the first matcher with an intent wins.
     */
    fun resolveDeeplink(context: Context, uri: Uri): Intent? {
        campaignTrackingHelper.saveCampaigns(campaignTrackingHelper.parseCampaigns(uri))
        return matcherRegistry.matchers.asSequence()
            .mapNotNull { matcher: DeepLinkMatcher -> matcher.resolveIntent(context, uri) }
            .firstOrNull()
    }

    private fun trackAppShortcut(intent: Intent) {
        val shortcut = intent.getIntExtra(KEY_PB_APP_SHORTCUT_EXTRA, 0)
        if (shortcut != 0 && AppShortcutManager.forceTouchButtons.contains(shortcut)) {
            ActionTrackingRequestBuilder(shortcut, trackerDelegate).send()
        }
    }

    companion object {
        const val KEY_PB_APP_SHORTCUT_EXTRA = "KEY_PB_APP_SHORTCUT_EXTRA"
        const val KEY_LOGIN_CODE = "KEY_LOGIN_CODE"

        /**
         * Opens [activityClass], telling it how the login came about.
         */
        fun createIntent(context: Context, activityClass: Class<out Activity>, loginCode: Int): Intent =
            Intent(context, activityClass).putExtra(KEY_LOGIN_CODE, loginCode)
    }
}
