package de.jaltavo.core.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.requests.AliasFilter
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType
import de.jaltavo.core.common.internal.data.persistence.cache.CachePolicy
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.networking.NetworkUtils
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * When offline or without a digital card type, no request is made and the cached or empty number
 * is emitted.
 */
class GetCardNumberInteractor @Inject constructor(
    val coreConfig: RuntimeConfig<CoreConfig>,
    val userManager: UserManager,
    val networkUtils: NetworkUtils,
    val restApiCore: RestApiCore,
    val environment: Environment,
) {
    /**
     * Loads the card number and returns it as an RX Single.
     * If no network is available or if the member alias request fails, it returns the cached (or empty) card number instead.
     * If Digital Card is not configured for the current environment, the card number is not loaded and the cached (or empty) card number is returned.
     *
     * @return A [Single] representing the card number
     */
    operator fun invoke(): Single<String> {
        val user = userManager.orCreateUser
        val cardNumber = user.cardNumber.orEmpty()
        // Formatting runs after the error fallback, so a null coreConfig value still fails the
        // Single with IllegalStateException.
        var cardNumberSingle = Single.just(cardNumber)

        if (!networkUtils.isNoInternetConnection() && environment.payback.digitalCardTypeName != null) {
            val filter = AliasFilter()
            filter.aliasTypeListItem.add(AliasType.CARDNUMBER.aliasType)
            // The emitted value is re-read from user.cardNumber after memberAliases is stored, not
            // taken from the response directly.
            cardNumberSingle = restApiCore.getMemberAliases(user.token, filter, CachePolicy.USE_CACHE)
                .map { MediaSessionCompat.bodyOrThrow(it) }
                .doOnSuccess { user.setMemberAliases(it) }
                .map { user.cardNumber }
        }

        // If a card number was cached, the request times out after 3 seconds so the cached value is used instead.
        if (cardNumber.isNotBlank()) {
            // With no cached number there is no timeout, so the request may take as long as it
            // needs.
            cardNumberSingle = cardNumberSingle.timeout(3, TimeUnit.SECONDS, Schedulers.io())
        }

        // On any error the cached (or empty) card number is emitted.
        return cardNumberSingle.onErrorResumeNext { Single.just(cardNumber) }
            .map { checkNotNull(coreConfig.value).formatCardNumber(it) }
    }
}
