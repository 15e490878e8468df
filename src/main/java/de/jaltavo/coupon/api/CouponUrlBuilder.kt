package de.jaltavo.coupon.api

import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.network.UrlBuilder

/**
 * The coupon images' URLs: the environment's URL templates ([urlConfig]) filled for the user's
 * loyalty program.
 */
class CouponUrlBuilder(
    val urlConfig: Environment,
    getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
) {
    private val urlBuilder = UrlBuilder(urlConfig, getLoyaltyProgramInteractor)

    /** The loyalty program's part of the environment's URLs; blocks until the program is read. */
    fun getEnvironment(): String = urlBuilder.urlParameters()

    fun buildImageUrl(baseUrl: String, imageId: String?, size: String): String =
        urlBuilder.buildImageUrl(baseUrl, imageId, size)
}
