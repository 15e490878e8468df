/*
 * Turns a deeplink URI into an intent. It prefers a partner context splash screen and otherwise
 * falls back to the main feed section.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import de.jaltavo.app.MainNavGraphDirections
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextIntentHelper
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.partnercontext.PartnerContextTrigger
import de.jaltavo.core.navigator.MainSection

import io.reactivex.functions.BiFunction

class PartnerContextDeeplinkHandler(private val helper: PartnerContextIntentHelper) : BiFunction<Context, Uri, Intent?> {
    override fun apply(context: Context, uri: Uri): Intent? {
        // Only a partnercontext host, in any case, with at least one path segment is looked up;
        // the first segment is the config id, e.g. partnercontext/abc looks up abc.
        if (uri.host.equals("partnercontext", ignoreCase = true) && uri.pathSegments.isNotEmpty()) {
            helper.getPartnerContextConfigByIdInteractor.findById(uri.pathSegments[0])?.let { config ->
                return GoPartnerContextSplashActivity.createIntent(context, config, PartnerContextTrigger.DEEPLINK)
            }
        }

        // Reached when the host differs, the path is empty or no config matches; the URI travels
        // with the feed destination.
        return helper.navigator.createMainSectionIntent(context, MainSection(MainNavGraphDirections.navigateToFeed(), uri))
    }
}
