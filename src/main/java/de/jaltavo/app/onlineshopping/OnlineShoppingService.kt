/*
 * Ties online shopping into the service framework. On user logout it wipes the feature's local
 * database, and it turns deep-link URIs into Intents. resolveIntent tests the URI against the
 * patterns in order and returns the Intent of the first match, or null when none matches. Both
 * list patterns open the main section with the graph action, and only azlist sets the scroll flag.
 * The detail and category patterns open their activity with the last path segment, and the search
 * pattern forwards the term query parameter.
 */
package de.jaltavo.app.onlineshopping

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.onlineshopping.data.database.OnlineShoppingDatabase
import de.jaltavo.app.onlineshopping.deeplinks.OnlineShoppingMatcher
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryActivity
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity
import de.jaltavo.app.onlineshopping.ui.search.legacy.OnlineShoppingSearchLegacyActivity
import de.jaltavo.core.navigator.MainSection
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle
import io.reactivex.Completable

public class OnlineShoppingService(
    private val onlineShoppingDatabase: OnlineShoppingDatabase,
    private val onlineShoppingMatcher: OnlineShoppingMatcher
) : PaybackService() {
    /**
     * Completable.fromAction defers clearAllTables until the Completable is subscribed, rather
     * than running it when the lifecycle is built.
     */
    override val lifecycle: ServiceLifecycle = ServiceLifecycle(
        onUserLogout = {
            Completable.fromAction { onlineShoppingDatabase.clearAllTables() }
        }
    )

    override fun resolveIntent(context: Context, uri: Uri): Intent? {
        // The navigator comes from the matcher, which builds the main-section Intents.
        val navigator = onlineShoppingMatcher.navigator
        return when {
            MediaSessionCompat.matchesDeeplink(uri, "shopping(/featurelist)?/?") -> navigator.createMainSectionIntent(
                context = context,
                section = MainSection(
                    navDirections = OnlineShoppingNavGraphDirections.NavigateToOnlineShoppingGraph(false),
                    uri = uri
                )
            )
            MediaSessionCompat.matchesDeeplink(uri, "shopping/azlist/?") -> navigator.createMainSectionIntent(
                context = context,
                section = MainSection(
                    navDirections = OnlineShoppingNavGraphDirections.NavigateToOnlineShoppingGraph(
                        isScrollToShops = true
                    ),
                    uri = uri
                )
            )
            // Uri.getLastPathSegment skips empty segments, so "shopping/detail/abc/" yields "abc".
            // checkNotNull throws IllegalStateException if it is null.
            MediaSessionCompat.matchesDeeplink(uri, "shopping/detail/.+/?") -> OnlineShoppingDetailActivity.createIntent(
                context = context,
                partnerShortName = checkNotNull(uri.lastPathSegment)
            )
            MediaSessionCompat.matchesDeeplink(uri, "shopping/category/.+/?") -> OnlineShoppingCategoryActivity.createIntent(
                context = context,
                categoryShortName = checkNotNull(uri.lastPathSegment)
            )
            // getQueryParameter returns null when "term" is absent, so the activity receives a
            // null term in that case.
            MediaSessionCompat.matchesDeeplink(uri, "shopping/search/?") -> OnlineShoppingSearchLegacyActivity.createIntent(
                context = context,
                term = uri.getQueryParameter("term")
            )
            else -> null
        }
    }
}
