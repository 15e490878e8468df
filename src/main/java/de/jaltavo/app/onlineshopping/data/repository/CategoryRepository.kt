/*
 * Exposes the category list as one Single built at construction. On subscription it reads the
 * user's token and asks the REST client for categories, passing the three cache strategies in the
 * order cache, network, cache(true).
 */
package de.jaltavo.app.onlineshopping.data.repository

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetCategories
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

class CategoryRepository(
    private val restApiClient: RestApiClient,
    private val userManager: UserManager
) {
    val categories: Single<RestApiClient.Result<GetCategories.Result>> = MediaSessionCompat.shareRun(Single.fromCallable {
        // fromCallable defers this block until subscription, so orCreateUser is not called when
        // the repository is constructed; a null token is sent as an empty string.
        val user = userManager.orCreateUser
        user.token ?: ""
    }.flatMap { token ->
        restApiClient.getCategories(
            token,
            listOf(NetworkCache.Strategy.Cache(), NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(true))
        )
    })
}
