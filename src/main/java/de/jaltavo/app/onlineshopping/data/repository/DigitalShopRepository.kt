package de.jaltavo.app.onlineshopping.data.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

class DigitalShopRepository(private val restApiClient: RestApiClient, private val userManager: UserManager) {

    private val digitalShops: Single<RestApiClient.Result<GetDigitalShops.Result>> = MediaSessionCompat.v1(Single.fromCallable {
        val user = userManager.orCreateUser
        user.token ?: ""
    }.flatMap { token ->
        restApiClient.getDigitalShops(
            token,
            listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
        )
    })

    /**
     * A shop matches only if its category list contains every requested short name, so an empty
     * request matches every shop with a non-null list. If nothing matches, all shops that passed
     * DigitalShopListFilter are returned.
     */
    fun getByCategoriesOrAll(categoryShortNames: List<String>): Single<RestApiClient.Result<GetDigitalShops.Result>> =
        MediaSessionCompat.Q0(MediaSessionCompat.Q0(digitalShops, DigitalShopListFilter.instance)) { digitalShopsResults: GetDigitalShops.Result ->
            val filtered = digitalShopsResults.response.digitalShopListItem.filter {
                // A null category list never matches, because null == true is false.
                it.categoryShortNameListItem?.containsAll(categoryShortNames) == true
            }.ifEmpty { digitalShopsResults.response.digitalShopListItem }
            // totalResults is recomputed so it always equals the returned list's size.
            digitalShopsResults.copy(
                response = digitalShopsResults.response.copy(
                    digitalShopListItem = filtered,
                    totalResults = filtered.size
                )
            )
        }
}
