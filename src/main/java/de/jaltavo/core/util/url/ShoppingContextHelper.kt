package de.jaltavo.core.util.url

import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateShoppingContextResponse
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.tracking.campaigns.AffiliateTracking
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.Single
import retrofit2.Response
import timber.log.Timber

/**
 * Opens a shopping context at the backend for a jump to a partner's shop and puts its reference
 * into the shop URL, so the purchase is credited to the member.
 */
class ShoppingContextHelper(
    private val sharedPrefManager: SharedPrefManager,
    private val userManager: UserManager,
    private val restApiCore: RestApiCore,
    @JvmField val placeholderHelper: PlaceholderHelper,
    private val transformers: Transformers
) {

    /**
     * [url] filled with a new shopping context's reference and the card number. Without a logged-in
     * member, or when the call fails, the shopping context placeholder is left empty.
     */
    fun createShoppingContext(url: String, partnerShortName: String): Single<String> {
        val user = userManager.getUserOrNull()
            ?: return Single.fromCallable { placeholderHelper.replacePlaceholders(url, "", null) }
        return restApiCore.createShoppingContext(
            user.token, partnerShortName, userManager.getOrCreateUuid(), AffiliateTracking(sharedPrefManager)
        )
            .compose(transformers.applyErrorOperators<CreateShoppingContextResponse>())
            .map { response: Response<CreateShoppingContextResponse> ->
                placeholderHelper.replacePlaceholders(url, response.body()?.shoppingContextReference, user.cardNumber)
            }
            .onErrorReturn { throwable: Throwable ->
                Timber.e(throwable, "Creating the shopping context failed")
                placeholderHelper.replacePlaceholders(url, "", user.cardNumber)
            }
    }
}
