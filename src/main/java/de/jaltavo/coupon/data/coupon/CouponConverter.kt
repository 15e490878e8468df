/*
 * Turns each item of the backend's coupon list into a Coupon by reflection. The constructor pairs
 * each public Coupon method with the converter whose key is that method's name. Any marked setter
 * left without a converter goes to ThrowUnconfiguredConsumer. updateCoupon classifies the item
 * once and then calls every paired setter with its converter's value. Most converters are lambdas
 * wrapped by field(); these read the item directly and ignore the case, while the converter
 * classes also receive the case.
 */
package de.jaltavo.coupon.data.coupon

import android.content.Context
import androidx.collection.SparseArrayCompat
import coupons.functions.CouponSetterAnnotationPredicate
import coupons.functions.ExcludedMethodPredicate
import coupons.functions.ThrowUnconfiguredConsumer
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.converters.AbstractFieldConverter
import de.jaltavo.coupon.data.converters.AbstractFieldConverter.Companion.CONVERTER_UTIL
import de.jaltavo.coupon.data.converters.BigCouponImageIdConverter
import de.jaltavo.coupon.data.converters.ButtonColorConverter
import de.jaltavo.coupon.data.converters.ButtonIconConverter
import de.jaltavo.coupon.data.converters.EyecatcherTextConverter
import de.jaltavo.coupon.data.converters.classification.CouponClassifier
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import de.jaltavo.coupon.data.coupon.constants.BranchSpecific
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey
import de.jaltavo.coupon.data.coupon.constants.CouponStatus
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition
import de.jaltavo.coupon.data.coupon.constants.CouponViewStatus
import de.jaltavo.coupon.data.coupon.constants.EyecatcherColor
import io.reactivex.Observable
import mx.payback.client.android.R
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.lang.reflect.Method

/**
 * Builds the stored coupons from the backend's coupon list: every setter of [Coupon] marked with
 * [CouponSetter] gets the value of its field converter for the coupon's classification case. A
 * marked setter without a converter fails at construction.
 */
class CouponConverter(
    private val context: Context,
    private val couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>
) {

    /**
     * Keys must equal Coupon's method names exactly, and a key with no such method is never
     * called. text() takes the first text item with a matching key, while setTextData keeps the
     * last value for a repeated key because put replaces. A null branchSpecific is looked up as
     * code -1. setLocalCouponViewStatus gets the backend's view status, the same value as
     * setCouponViewStatus.
     */
    private val converters: Map<String, AbstractFieldConverter<*>> = mapOf(
        "setBigCouponImageId" to BigCouponImageIdConverter(context),
        "setCouponID" to field { it.coupon.couponID },
        "setValidFrom" to field { it.coupon.validity.validFrom },
        "setValidTo" to field { it.coupon.validity.validTo },
        "setValidityText" to field { context.getString(R.string.coupons_valid_until, date(it.coupon.validity.validTo)) },
        "setValidityDetailText" to field {
            context.getString(R.string.coupons_valid_from_to, date(it.coupon.validity.validFrom), date(it.coupon.validity.validTo))
        },
        "setButtonText" to field {
            // The activated label is used only when the status code equals the activated code. Any
            // other status, unknown codes included, gets the not-activated label.
            val key = if (it.coupon.couponStatus == CouponStatus.ACTIVATED.code) ContentSetKey.BTN_LABEL_ACTIVATED else ContentSetKey.BTN_LABEL_NOT_ACTIVATED
            // A missing or empty label falls back to the generic activate text.
            text(it, key).ifEmpty { context.getString(R.string.coupons_activate_button) }
        },
        "setMessage" to field { text(it, ContentSetKey.TREATMENT_SUBLINE) },
        "setTitle" to field { text(it, ContentSetKey.TREATMENT_HEADLINE) },
        "setLandingpageUrl" to field { text(it, ContentSetKey.LANDING_PAGE) },
        "setButtonColor" to ButtonColorConverter(context),
        "setButtonIcon" to ButtonIconConverter(context),
        "setActivatableIn" to field {
            // If validFrom is tomorrow, the field holds the activatable-from text with that date.
            // From validFrom on, the exact millisecond included, isBefore is false and the field
            // is empty.
            if (Instant.now(TimeUtils.clock).isBefore(Instant.ofEpochMilli(it.coupon.validity.validFrom))) {
                context.getString(R.string.coupons_activatable_from, date(it.coupon.validity.validFrom))
            } else {
                ""
            }
        },
        "setEyecatcherColor" to field {
            when {
                // This is checked first, so a special coupon that is not yet valid is grey, not
                // gold.
                Instant.now(TimeUtils.clock).isBefore(Instant.ofEpochMilli(it.coupon.validity.validFrom)) -> EyecatcherColor.GREY.code
                it.coupon.couponDisplayClassification != CouponDisplayClassification.STANDARD.code -> EyecatcherColor.GOLD.code
                else -> EyecatcherColor.BLUE.code
            }
        },
        "setEyecatcherText" to EyecatcherTextConverter(context),
        "setCouponStatus" to field { CouponStatus.getByCode(it.coupon.couponStatus) },
        "setCouponUsage" to field { CouponUsageCondition.getByCode(it.coupon.couponUsageCondition) },
        "setFmcgLogoId" to field { text(it, ContentSetKey.FMCG_LOGOID) },
        "setPartnerLogoId" to field { text(it, ContentSetKey.PARTNER_LOGOID) },
        "setTextData" to field { item ->
            SparseArrayCompat<String>().apply { item.coupon.couponContentSet?.textItem?.forEach { put(it.textKey, it.textValue) } }
        },
        // The latest activation in the coupon's status history; an activation in the app sets the local one.
        "setActivatedAt" to field { item ->
            item.couponStatusHistoryItem.orEmpty().filter { it.couponStatus == CouponStatus.ACTIVATED.code }
                .mapNotNull { it.statusDate }.maxOrNull()?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
        },
        "setButtonBehaviourData" to field { text(it, ContentSetKey.ONLINE_SHOP_URL) },
        "setAcceptanceType" to field { AcceptanceType.getByCode(it.coupon.acceptanceType) },
        "setPartnerShortNameList" to field { partners(it).map { partner -> partner.partnerShortName } },
        "setPartnerDisplayNameList" to field { partners(it).map { partner -> partner.partnerDisplayName.orEmpty() } },
        "setCouponDisplayClassification" to field { CouponDisplayClassification.getByCode(it.coupon.couponDisplayClassification) },
        "setCouponViewStatus" to field { CouponViewStatus.getByCode(it.coupon.couponViewStatus) },
        "setLocalCouponViewStatus" to field { CouponViewStatus.getByCode(it.coupon.couponViewStatus) },
        "setGroupingKey" to field { partners(it).joinToString(",") { partner -> partner.partnerShortName } },
        "setFilterKeys" to field { HashSet(partners(it).map { partner -> partner.partnerShortName }) },
        "setBranchSpecific" to field { BranchSpecific.getByCode(it.coupon.branchSpecific ?: -1) }
    )

    /**
     * Every public method of Coupon whose name is a key gets that key's converter, inherited
     * methods included. Overloads of one name share the same converter.
     */
    private val setters: Map<Method, AbstractFieldConverter<*>> =
        Coupon::class.java.methods.filter { it.name in converters }.associateWith { converters.getValue(it.name) }

    /**
     * Kotlin runs initialisers in declaration order, so this block runs after converters and
     * setters are set. Placed above them, it would find setters unset.
     */
    init {
        Observable.fromArray(*Coupon::class.java.methods)
            .filter(CouponSetterAnnotationPredicate.INSTANCE)
            .filter(ExcludedMethodPredicate(setters.keys))
            .subscribe(ThrowUnconfiguredConsumer.INSTANCE)
    }

    /**
     * A null list gives an empty result. Each item fills a new Coupon.
     */
    fun createCoupons(response: GetCouponsResponse): List<Coupon> =
        response.couponListItem.orEmpty().map { updateCoupon(Coupon(), it) }

    /** Writes every converted field of [couponListItem] into [coupon] and returns it. */
    fun updateCoupon(coupon: Coupon, couponListItem: GetCouponsResponse.CouponListItem): Coupon {
        // The item is classified once and the case is shared by all converters, so they all agree
        // on it.
        val classifiedCase: CouponClassifier.Case = CONVERTER_UTIL.classify(couponListItem)
        // The call order follows Class.getMethods, which has no fixed order. No converter may rely
        // on a field that another one sets.
        setters.forEach { (setter, converter) -> setter.invoke(coupon, converter.getConvertedValue(classifiedCase, couponListItem)) }
        return coupon
    }

    /**
     * Gives an empty string when there is no content set, no text items, or no item with the key's
     * code. Among repeated keys, the first one wins.
     */
    private fun text(item: GetCouponsResponse.CouponListItem, key: ContentSetKey): String =
        item.coupon.couponContentSet?.textItem?.firstOrNull { it.textKey == key.code }?.textValue.orEmpty()

    /**
     * A null partner list acts as empty: both name lists and the filter set are empty, and the
     * grouping key is an empty string.
     */
    private fun partners(item: GetCouponsResponse.CouponListItem) = item.coupon.partner.orEmpty()

    /**
     * Formats a medium localized date in the device's zone and locale. The same instant can show
     * as different days on devices in different zones.
     */
    private fun date(epochMillis: Long): String =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    /**
     * Wraps a lambda as a converter. The lambda sees only the item, never the classification case.
     */
    private fun <T> field(value: (GetCouponsResponse.CouponListItem) -> T): AbstractFieldConverter<T> =
        object : AbstractFieldConverter<T>(context) {
            override fun getConvertedValue(classifiedCase: CouponClassifier.Case, couponListItem: GetCouponsResponse.CouponListItem): T =
                value(couponListItem)
        }
}
