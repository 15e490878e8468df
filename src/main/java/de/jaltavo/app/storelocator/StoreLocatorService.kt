/*
 * Exposes the store locator as a service. It provides a tile that opens the store list, and it
 * turns matching deeplink URIs into intents for the list or detail screen. resolveIntent tries the
 * patterns in order and returns null when none of them matches.
 */
package de.jaltavo.app.storelocator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.storelocator.deeplinks.StoreLocatorMatcher
import de.jaltavo.app.storelocator.ui.StoreLocatorActivity
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceTile
import mx.payback.client.android.R

class StoreLocatorService(
    private val storeLocatorMatcher: StoreLocatorMatcher,
    private val resourceHelper: ResourceHelper,
) : PaybackService() {
    /**
     * Label and icon are lambdas, so the string resource is looked up each time the tile reads it,
     * not at construction.
     */
    override val tile: ServiceTile = ServiceTile(
        label = { resourceHelper.getString(R.string.more_btn_store_locator) },
        icon = { R.drawable.store_locator_ic_service },
        onClick = { activity ->
            activity.startActivity(StoreLocatorActivity.createIntent(activity))
        },
    )

    override fun resolveIntent(context: Context, uri: Uri): Intent? = storeLocatorMatcher.run {
        // The list pattern is checked first. A missing partners parameter becomes an empty string,
        // so the list activity always receives a non-null filter.
        when {
            // store list, optionally filtered by partners
            MediaSessionCompat.matchesDeeplink(uri, "storelocator/?(filter.*)?") -> StoreLocatorActivity.createIntentWithPartners(
                context,
                uri.getQueryParameter("partners") ?: "",
            )
            MediaSessionCompat.matchesDeeplink(uri, "storelocator/detail(.*)") -> {
                // Each extra is the raw query value. getQueryParameter returns null for an absent
                // key, so the detail screen may receive null partner, branch or business unit
                // names.
                Intent(context, StoreLocatorDetailActivity::class.java)
                    .putExtra(
                        "STORE_LOCATOR_DETAIL_PARTNER_SHORT_NAME",
                        uri.getQueryParameter("partner")
                    )
                    .putExtra(
                        "STORE_LOCATOR_DETAIL_BRANCH_SHORT_NAME",
                        uri.getQueryParameter("branch")
                    )
                    .putExtra(
                        "STORE_LOCATOR_DETAIL_BUSINESS_SHORT_NAME",
                        uri.getQueryParameter("businessunit")
                    )
            }
            else -> null
        }
    }
}
