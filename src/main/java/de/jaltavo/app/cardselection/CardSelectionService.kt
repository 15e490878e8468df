/*
 * Turns an incoming deeplink URI into an Intent for CardSelectionActivity, or returns null when
 * the URI is not handled. Only the "collect/?" pattern is checked. A match opens the activity with
 * a CardSelectionIntentConfig set to START_COLLECT, stored under the "cardSelectionIntentConfig"
 * extra key.
 */
package de.jaltavo.app.cardselection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat

import de.jaltavo.app.cardselection.deeplinks.CardSelectionMatcher
import de.jaltavo.app.cardselection.ui.CardSelectionActivity
import de.jaltavo.core.navigator.CardSelectionIntentConfig
import de.jaltavo.core.navigator.DeeplinkNavDirection
import de.jaltavo.core.service.PaybackService

class CardSelectionService(
    val cardSelectionMatcher: CardSelectionMatcher
) : PaybackService() {

    override fun resolveIntent(context: Context, uri: Uri): Intent? {
        cardSelectionMatcher.run {
            return when {
                MediaSessionCompat.matchesDeeplink(uri, "collect/?") -> {
                    Intent(context, CardSelectionActivity::class.java).apply {
                        // Whatever reads this extra must use the same key string, or the
                        // START_COLLECT direction is lost.
                        putExtra(
                            "cardSelectionIntentConfig", CardSelectionIntentConfig(
                                DeeplinkNavDirection.START_COLLECT
                            )
                        )
                    }
                }
                else -> null
            }
        }
    }

}
