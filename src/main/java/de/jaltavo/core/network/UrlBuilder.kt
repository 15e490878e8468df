package de.jaltavo.core.network

import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor

/**
 * Builds the image and content URLs of the environment [config] for the user's loyalty program.
 */
class UrlBuilder(
    val config: Environment,
    private val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
) {
    /**
     * The loyalty program's part of the environment's URLs (its country code, e.g. "mx"). It reads the stored
     * program, so it blocks until that is read.
     */
    fun urlParameters(): String = getLoyaltyProgramInteractor.loadLoyaltyProgram().blockingGet().dynamicCountryCode

    /**
     * The URL of the image [imageId] in [size] under the URL [baseUrl].
     */
    fun buildImageUrl(baseUrl: String, imageId: String?, size: String): String = imageId?.let { "${baseUrl.trimEnd('/')}/$it/$size" }.orEmpty()

    /** The partner image of [partnerShortName] (a partner's short name or logo id). */
    fun buildUrl(partnerShortName: String): String = config.payback.urlPartnerImage(partnerShortName)

    operator fun invoke(partnerShortName: String): String = buildUrl(partnerShortName)

    fun buildImageUrl(partnerLogoId: String): String = buildUrl(partnerLogoId)

    /** The logo of an online shopping partner. */
    fun partnerLogoUrl(partnerLogoIdentifier: String): String = config.payback.urlOnlineShoppingPartnerLogo(partnerLogoIdentifier)

    fun categoryImageHeaderUrl(categoryShortName: String): String = config.payback.categoryImageHeaderUrl(categoryShortName, urlParameters())

    fun getCategoryImageUrl(categoryShortName: String): String = config.payback.categoryImageUrl(categoryShortName, urlParameters())
}
