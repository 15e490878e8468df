package de.jaltavo.app.cardselection.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.persistence.cache.CachePolicy
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.networking.NetworkUtils
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gives the string the card barcode shows: the member's alias barcode code where the environment
 * has a digital card, else the card number. Offline, a cached code is used; without one the result
 * is NetworkUnavailable.
 */
class GetBarcodeStringInteractor @Inject constructor(
    private val userManager: UserManager,
    private val networkUtils: NetworkUtils,
    private val restApiCore: RestApiCore,
    private val environment: Environment,
) {
    operator fun invoke(): Single<Result> {
        val user = userManager.orCreateUser
        if (environment.payback.digitalCardTypeName == null) {
            return Single.just(Result.Barcode(user.cardNumber.orEmpty()))
        }
        val cachedCode = user.aliasBarcodeCode
        if (networkUtils.isNoInternetConnection()) {
            return Single.just(if (cachedCode.isBlank()) Result.NetworkUnavailable else Result.Barcode(cachedCode))
        }
        return restApiCore.getAliasBarcodeCode(user.token, CachePolicy.USE_CACHE)
            .map { MediaSessionCompat.bodyOrThrow(it) }
            .doOnSuccess { user.setAliasBarcodeCode(it) }
            .map<Result> { Result.Barcode(user.aliasBarcodeCode) }
    }

    sealed class Result {
        data class Barcode(val barcode: String) : Result()
        object NetworkUnavailable : Result()
    }
}
