/*
 * Serves the digital shop lists and shop details from the REST client. The shared digitalShops
 * Single reads the user's token on subscription and fetches every shop with the strategy list
 * cache, network, cache(true). The list methods pass that result through DigitalShopListFilter,
 * and getByCategoriesOrAll adds a category filter on top. The details call builds its own Single
 * on each call. Methods returning Observable convert a Single, and the two that use
 * resultValueOrError hand back the bare value instead of the wrapped Result.
 */
package de.jaltavo.app.onlineshopping.data.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetDigitalShopDetails
import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.user.UserManager
import io.reactivex.Observable
import io.reactivex.Single

class DigitalShopRepository(private val restApiClient: RestApiClient, private val userManager: UserManager) {

    /**
     * Built once per repository, so getDigitalShops and getByCategoriesOrAll both start from this
     * same Single instead of each building a request chain.
     */
    private val digitalShops: Single<RestApiClient.Result<GetDigitalShops.Result>> = MediaSessionCompat.shareRun(Single.fromCallable {
        val user = userManager.orCreateUser
        user.token ?: ""
    }.flatMap { token ->
        restApiClient.getDigitalShops(
            token,
            listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
        )
    })

    /** The shops that pass DigitalShopListFilter. */
    fun getDigitalShops(): Observable<RestApiClient.Result<GetDigitalShops.Result>> =
        MediaSessionCompat.mapResult(digitalShops, DigitalShopListFilter.instance).toObservable()

    /** The shops of one category (all shops when none is in it); a failed call is the stream's error. */
    fun getDigitalShopsByCategory(categoryShortName: String): Observable<GetDigitalShops.Result> =
        MediaSessionCompat.resultValueOrError(getByCategoriesOrAll(listOf(categoryShortName))).toObservable()

    /** The details of one shop; a failed call is the stream's error. */
    fun getDigitalShopDetails(partnerShortName: String): Observable<GetDigitalShopDetails.Result> =
        MediaSessionCompat.resultValueOrError(Single.fromCallable {
            // The token is read at subscription, as in digitalShops; a missing token is sent as an
            // empty string.
            userManager.orCreateUser.token ?: ""
        }.flatMap { token ->
            restApiClient.getDigitalShopDetails(
                token,
                partnerShortName,
                listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
            )
        }).toObservable()

    /**
     * Keeps the shops whose category list contains every requested short name. If none match, it
     * falls back to the whole filtered list. For example, asking for ["a","b"] when shops list
     * only ["a"] yields all shops. An empty name list matches every shop whose category list is
     * not null, because containsAll of nothing is true.
     */
    fun getByCategoriesOrAll(categoryShortNames: List<String>): Single<RestApiClient.Result<GetDigitalShops.Result>> =
        MediaSessionCompat.mapResult(MediaSessionCompat.mapResult(digitalShops, DigitalShopListFilter.instance)) { digitalShopsResults: GetDigitalShops.Result ->
            val filtered = digitalShopsResults.response.digitalShopListItem.filter {
                // The == true check makes a shop with a null category list never match.
                it.categoryShortNameListItem?.containsAll(categoryShortNames) == true
            }.ifEmpty { digitalShopsResults.response.digitalShopListItem }
            // totalResultSize is recomputed so it always equals the returned list's size.
            digitalShopsResults.copy(
                response = digitalShopsResults.response.copy(
                    digitalShopListItem = filtered,
                    totalResultSize = filtered.size
                )
            )
        }
}
