package de.jaltavo.core.util.placeholder

import de.jaltavo.core.CoreConfig
import de.jaltavo.core.PlaceholderHelperConfig
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.tracking.campaigns.AffiliateTracking
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.Single
import mx.payback.client.android.R
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fills the placeholders of teaser, coupon and in-app browser URLs ("{cardnumber}", "{date}",
 * "{excid}", ...) with the member's and the app's current values.
 */
class PlaceholderHelper(
    @JvmField val configProvider: RuntimeConfig<CoreConfig>,
    @JvmField val affiliateStorage: SharedPrefManager,
    private val resourceHelper: ResourceHelper,
    @JvmField val userManager: UserManager,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val inAppBrowserSharedTokenManager: InAppBrowserSharedTokenManager
) {

    private val placeholderConfig: PlaceholderHelperConfig?
        get() = configProvider.get()?.placeholderHelperConfig

    fun isMathAccessCodeEnabled(): Boolean = placeholderConfig?.isMathAccessCodeReplacementEnabled == true

    /**
     * [url] with every placeholder filled: card number, external reference, date, tracking id,
     * campaign ids; a URL of the loyalty domain also gets the shared token when that is switched on.
     */
    fun replacePlaceholders(url: String): Single<String> =
        Single.just(url)
            .map { text -> replaceCardNumber(text) }
            .flatMap { text -> resolveExternalReference(text) }
            .map { text -> replaceDate(text) }
            .map { text -> replaceAll(TRACKING_PLACEHOLDER_PATTERN, text, userManager.getOrCreateUuid()) }
            .map { text -> replaceAffiliate(text) }
            .map { text -> shareToken(text) }

    /**
     * Fills a shopping URL: [contextReference] for the shopping context placeholder, then the
     * others of [replacePlaceholders] that need no network, with [cardNumber] as card number.
     */
    fun replacePlaceholders(url: String, contextReference: String?, cardNumber: String?): String {
        var text = replaceAll(SHOPPING_CONTEXT_PLACEHOLDER_PATTERN, url, contextReference ?: "")
        if (cardNumber != null) text = replaceAll(CARD_NUMBER_PLACEHOLDER_PATTERN, text, cardNumber)
        text = replaceDate(text)
        text = replaceAll(TRACKING_PLACEHOLDER_PATTERN, text, userManager.getOrCreateUuid())
        return replaceAffiliate(text)
    }

    /** Whether [text] still holds one of the placeholders. */
    fun containsPlaceholder(text: String): Boolean = ALL_PATTERNS.any { it.matcher(text).find() }

    /** Every external reference placeholder of [text] gets [value]. */
    fun replaceExternalReference(text: String, value: String): Single<String> =
        Single.fromCallable { replaceAll(EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN, text, value) }

    private fun replaceCardNumber(text: String): String {
        if (configProvider.get()?.autoReplaceCardNumberPlaceholder != true &&
            placeholderConfig?.isCardReplacementEnabled != true
        ) return text
        val cardNumber = userManager.getUserOrNull()?.cardNumber ?: return text
        return replaceAll(CARD_NUMBER_PLACEHOLDER_PATTERN, text, cardNumber)
    }

    /**
     * The PAY external reference id of the member; "0" when it can't be had within two seconds.
     */
    private fun resolveExternalReference(text: String): Single<String> {
        if (!EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN.matcher(text).find()) return Single.just(text)
        return getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAY)
            .map { result ->
                val value = (result as? RestApiClient.Result.Success)?.value
                if (value is GetExternalReferenceIdInteractor.Result.Success) value.externalReferenceId
                else throw IllegalStateException("Could not fetch PAY external ref id")
            }
            .timeout(2L, TimeUnit.SECONDS)
            .flatMap { id -> replaceExternalReference(text, id) }
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable, "loading of external reference id failed due to either timeout or backend issue.")
                replaceExternalReference(text, "0")
            }
    }

    /** One instant serves both placeholders, so date and timestamp tell the same moment. */
    private fun replaceDate(text: String): String {
        val now = ZonedDateTime.now(TimeUtils.clock)
        val result = replaceAll(DATE_PLACEHOLDER_PATTERN, text, now.format(DateConverter.ISO8601_DATE_FORMAT))
        return replaceAll(DATE_UTC_OFFSET_PLACEHOLDER_PATTERN, result, now.toEpochSecond().toString())
    }

    private fun replaceAffiliate(text: String): String {
        val affiliateTracking = AffiliateTracking(affiliateStorage)
        var result = replaceAll(AFFILIATE_EXTERNAL_ID_PLACEHOLDER_PATTERN, text, affiliateTracking.externalId)
        result = replaceAll(AFFILIATE_INTERNAL_ID_PLACEHOLDER_PATTERN, result, affiliateTracking.internalId)
        result = replaceAll(NLC_ID_PLACEHOLDER_PATTERN, result, affiliateTracking.nlcId)
        result = replaceAll(ADOBE_MEDIA_ID_PLACEHOLDER_PATTERN, result, affiliateTracking.adobeMc)
        return replaceAll(CATEGORY_PLACEHOLDER_PATTERN, result, resourceHelper.getString(R.string.placeholder_category))
    }

    private fun shareToken(url: String): String {
        val config = placeholderConfig ?: return url
        return if (config.isTokenSharingEnabled && url.matches(Regex(config.paybackDomainRegex))) {
            inAppBrowserSharedTokenManager.appendToken(url)
        } else {
            url
        }
    }

    private fun replaceAll(pattern: Pattern, text: String, value: String): String =
        pattern.matcher(text).replaceAll(Matcher.quoteReplacement(value))

    companion object {
        @JvmField val CARD_NUMBER_PLACEHOLDER_PATTERN: Pattern = placeholder("cardnumber")
        @JvmField val EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN: Pattern = placeholder("externalreference")
        @JvmField val DATE_PLACEHOLDER_PATTERN: Pattern = placeholder("date")
        @JvmField val DATE_UTC_OFFSET_PLACEHOLDER_PATTERN: Pattern = placeholder("timestamp")
        @JvmField val TRACKING_PLACEHOLDER_PATTERN: Pattern = placeholder("trackingid")
        @JvmField val AFFILIATE_EXTERNAL_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("excid")
        @JvmField val AFFILIATE_INTERNAL_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("incid")
        @JvmField val NLC_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("nlcid")
        @JvmField val ADOBE_MEDIA_ID_PLACEHOLDER_PATTERN: Pattern = placeholder("adobemc")
        @JvmField val CATEGORY_PLACEHOLDER_PATTERN: Pattern = placeholder("category")
        @JvmField val MASK_PLACEHOLDER_PATTERN: Pattern = placeholder("mask")
        @JvmField val MATH_ACCESS_CODE_PLACEHOLDER_PATTERN: Pattern = placeholder("accesscode")
        @JvmField val SHOPPING_CONTEXT_PLACEHOLDER_PATTERN: Pattern = placeholder("shoppingcontext")

        private val ALL_PATTERNS = listOf(
            CARD_NUMBER_PLACEHOLDER_PATTERN, EXTERNAL_REFERENCE_PLACEHOLDER_PATTERN, DATE_PLACEHOLDER_PATTERN,
            DATE_UTC_OFFSET_PLACEHOLDER_PATTERN, TRACKING_PLACEHOLDER_PATTERN, AFFILIATE_EXTERNAL_ID_PLACEHOLDER_PATTERN,
            AFFILIATE_INTERNAL_ID_PLACEHOLDER_PATTERN, NLC_ID_PLACEHOLDER_PATTERN, ADOBE_MEDIA_ID_PLACEHOLDER_PATTERN,
            CATEGORY_PLACEHOLDER_PATTERN, MASK_PLACEHOLDER_PATTERN, MATH_ACCESS_CODE_PLACEHOLDER_PATTERN,
            SHOPPING_CONTEXT_PLACEHOLDER_PATTERN
        )

        /** "{name}" in any letter case. */
        private fun placeholder(name: String): Pattern = Pattern.compile("\\{$name\\}", Pattern.CASE_INSENSITIVE)
    }
}
