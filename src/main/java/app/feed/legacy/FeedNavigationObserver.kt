/*
 * Turns navigation events from the feed content view model into activity starts from the
 * fragment's context: an in-app browser intent for the event's URL with redirect enabled, or the
 * GoUnlimited overview screen. It reads the navigator and context through the fragment on each
 * event, so the fragment must be attached when an event arrives.
 */
package app.feed.legacy

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import de.jaltavo.app.ui.feed.FeedLegacyFragment
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity
import de.jaltavo.core.navigator.InAppBrowserIntentConfig

class FeedNavigationObserver(private val fragment: FeedLegacyFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        // This cast throws ClassCastException for any other value, so only a source emitting
        // NavigateToDestinations may be observed.
        val destinations = it as FeedContentViewModel.NavigateToDestinations
        when (destinations) {
            is FeedContentViewModel.NavigateToDestinations.InAppBrowser -> {
                val url = destinations.url
                fragment.requireContext().startActivity(
                    fragment.navigator.createInAppBrowserIntent(
                        fragment.requireContext(),
                        InAppBrowserIntentConfig.Builder(Uri.parse(url))
                            .setRedirect(true)
                            .build()
                    )
                )
            }

            is FeedContentViewModel.NavigateToDestinations.GoUnlimited -> {
                fragment.requireContext().startActivity(
                    Intent(fragment.requireContext(), GoUnlimitedOverviewActivity::class.java)
                )
            }
        }
    }
}
