/*
 * Exposes card selection data as one Single, built once at construction from the REST client with
 * a fixed cache-strategy order.
 */
package de.jaltavo.core.cardselection.repository

import android.support.v4.media.session.MediaSessionCompat

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetCardSelection
import de.jaltavo.core.cache.NetworkCache.Strategy

import io.reactivex.Single

class CardSelectionRepository(
    restApiClient: RestApiClient
) {

    val cardSelection: Single<RestApiClient.Result<GetCardSelection.Result>>

    init {

        // Order matters: unexpired cache first, then network, and expired cache only when both
        // fail.
        val cacheStrategies = listOf(
            Strategy.Cache(acceptsExpired = false),
            Strategy.Network(),
            Strategy.Cache(acceptsExpired = true)
        )

        cardSelection = MediaSessionCompat.shareRun(
            restApiClient.getCardSelection(cacheStrategies)
        )
    }

}
