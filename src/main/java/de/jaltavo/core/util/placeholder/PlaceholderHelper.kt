package de.jaltavo.core.util.placeholder

import app.placeholder.AdobeVisitorIdMapper
import app.placeholder.AffiliatePlaceholderCallable
import app.placeholder.CardPlaceholderCallable
import app.placeholder.DatePlaceholderMapper
import app.placeholder.ExternalRefIdExtractor
import app.placeholder.ExternalRefIdFallback
import app.placeholder.ExternalReferenceResolver
import app.placeholder.ReplaceAllCallable
import app.placeholder.TrackingPlaceholderMapper
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fills the placeholders of teaser, coupon, shop and in-app browser URLs with the member's and the app's
 * current values. Each step is one of the app.placeholder functions; the patterns below are what they look for.
 */
class PlaceholderHelper(
    @JvmField val configProvider: RuntimeConfig<CoreConfig>,
    @JvmField val affiliateStorage: SharedPrefManager,
    @JvmField val resourceHelper: ResourceHelper,
    @JvmField val userManager: UserManager,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val inAppBrowserSharedTokenManager: InAppBrowserSharedTokenManager
) {

    /**
     * [url] with its placeholders filled in this order: card number (when the config switches it on), external
     * reference, date, tracking id, campaign ids and category, Adobe visitor id; a URL of the loyalty domain also
     * gets the shared token when that is switched on.
     */
    fun replacePlaceholders(url: String): Single<String> =
        Single.just(url)
            .flatMap(ExternalReferenceResolver(this))
            .flatMap { text -> resolveExternalReference(text) }
            .flatMap(DatePlaceholderMapper(this))
            .flatMap(TrackingPlaceholderMapper(this))
            .flatMap { text -> Single.fromCallable(AffiliatePlaceholderCallable(this, text)) }
            .flatMap(AdobeVisitorIdMapper(this))
            .map { text -> shareToken(text) }

    /**
     * [url] with [shoppingContextReference] in the shopping context placeholder ("" when there is none) and
     * [cardNumber] in the card number placeholder, then every other placeholder as in [replacePlaceholders].
     */
    fun replacePlaceholders(url: String, shoppingContextReference: String?, cardNumber: String?): Single<String> {
        var text = SHOPPING_CONTEXT_PLACEHOLDER_PATTERN.matcher(url)
            .replaceAll(Matcher.quoteReplacement(shoppingContextReference ?: ""))
        if (cardNumber != null) {
            text = CARD_NUMBER_PLACEHOLDER_PATTERN.matcher(text).replaceAll(Matcher.quoteReplacement(cardNumber))
        }
        return replacePlaceholders(text)
    }

    /** Whether [text] holds the math access code placeholder. */
    fun containsPlaceholder(text: String): Boolean = MATH_ACCESS_CODE_PLACEHOLDER_PATTERN.matcher(text).find()

    /** Every form of the external reference placeholder in [text] gets [value] as it is. */
    fun replaceExternalReference(text: String, value: String): Single<String> =
        Single.fromCallable(ReplaceAllCallable(text, value))

    /**
     * The member's PAY external reference id in the external reference placeholders; "0" when it can't be had
     * within two seconds.
     */
    private fun resolveExternalReference(text: String): Single<String> =
        getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAY)
            .map { result -> (result as? RestApiClient.Result.Success)?.value ?: GetExternalReferenceIdInteractor.Result.NotFound }
            .map(ExternalRefIdExtractor.INSTANCE)
            .timeout(2L, TimeUnit.SECONDS)
            .flatMap { externalReferenceId -> Single.fromCallable(CardPlaceholderCallable(text, externalReferenceId)) }
            .onErrorResumeNext(ExternalRefIdFallback(this, text))

    private fun shareToken(url: String): String {
        val config = configProvider.get()?.placeholderHelperConfig ?: return url
        return if (config.isTokenSharingEnabled && url.matches(Regex(config.paybackDomainRegex))) {
            inAppBrowserSharedTokenManager.appendToken(url)
        } else {
            url
        }
    }

    companion object {
        @JvmField val CARD_NUMBER_PLACEHOLDER_PATTERN: Pattern = placeholder("CARD_NUMBER")
        @JvmField val CARD_NUMBER_BARCODE_PLACEHOLDER_PATTERN: Pattern = placeholder("CARD_NUMBER_BARCODE")
        @JvmField val CARD_NUMBER_QR_CODE_PLACEHOLDER_PATTERN: Pattern = placeholder("CARD_NUMBER_QR_CODE")
        @JvmField val EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN: Pattern = placeholder("EXTERNAL_REFERENCE")
        @JvmField val EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_PATTERN: Pattern = placeholder("EXTERNAL_REFERENCE_BARCODE")
        @JvmField val EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_PATTERN: Pattern = placeholder("EXTERNAL_REFERENCE_QR_CODE")
        @JvmField val EXTERNAL_REFERENCE_PLACEHOLDER_BARCODE_FLAT_PATTERN: Pattern =
            placeholder("EXTERNAL_REFERENCE_BARCODE_FLAT")
        @JvmField val EXTERNAL_REFERENCE_PLACEHOLDER_QR_CODE_FLAT_PATTERN: Pattern =
            placeholder("EXTERNAL_REFERENCE_QR_CODE_FLAT")
        @JvmField val DATE_PLACEHOLDER_PATTERN: Pattern = placeholder("DATE")
        @JvmField val DATE_UTC_OFFSET_PLACEHOLDER_PATTERN: Pattern = placeholder("DATE_UTC_OFFSET")
        @JvmField val TRACKING_PLACEHOLDER_PATTERN: Pattern = placeholder("TRACKING")
        @JvmField val AFFILIATE_EXTERNAL_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("AFFILIATE_EXTERNAL_ID")
        @JvmField val AFFILIATE_INTERNAL_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("AFFILIATE_INTERNAL_ID")
        @JvmField val NLC_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("NLC_ID")
        @JvmField val ADOBE_MEDIA_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("ADOBE_MEDIA_ID")
        @JvmField val CATEGORY_PLACEHOLDER_PATTERN: Pattern = placeholder("CATEGORY")
        @JvmField val MASK_PLACEHOLDER_PATTERN: Pattern = placeholder("MASK")
        @JvmField val MATH_ACCESS_CODE_PLACEHOLDER_PATTERN: Pattern = placeholder("MATH_ACCESS_CODE")
        @JvmField val SHOPPING_CONTEXT_PLACEHOLDER_PATTERN: Pattern = placeholder("SHOPPING_CONTEXT")

        /** "{NAME}", the name as the pattern's field has it. */
        private fun placeholder(name: String): Pattern = Pattern.compile(Pattern.quote("{$name}"))
    }
}
