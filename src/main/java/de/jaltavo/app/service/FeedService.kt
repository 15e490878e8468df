/*
 * Turns a deep link URI that fits the feed path pattern into an intent that opens the main feed
 * section, and returns null for any other URI, so other services can handle it.
 */
package de.jaltavo.app.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.MainNavGraphDirections
import de.jaltavo.app.deeplinks.matcher.FeedMatcher
import de.jaltavo.core.navigator.MainSection
import de.jaltavo.core.service.PaybackService

class FeedService(
    private val feedMatcher: FeedMatcher,
) : PaybackService() {

    override fun resolveIntent(context: Context, uri: Uri): Intent? {
        // The pattern wraps the feed path pattern in a group followed by an optional slash, so the
        // link matches with or without a trailing slash.
        val matches = MediaSessionCompat.matchesDeeplink(
            uri, "(${FeedMatcher.feedPathPattern})/?"
        )
        return if (matches) {
            feedMatcher.navigator.createMainSectionIntent(
                context,
                MainSection(MainNavGraphDirections.navigateToFeed(), uri)
            )
        } else {
            null
        }
    }
}
