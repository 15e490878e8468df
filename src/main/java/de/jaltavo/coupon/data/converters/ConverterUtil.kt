package de.jaltavo.coupon.data.converters

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.coupon.data.converters.classification.CouponClassifier
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.constants.ButtonColor
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey
import de.jaltavo.coupon.data.coupon.constants.CouponStatus
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition
import de.jaltavo.coupon.data.coupon.constants.EyecatcherColor
import de.jaltavo.coupon.data.coupon.constants.Realm
import de.jaltavo.coupon.di.CouponLegacyComponent
import mx.payback.client.android.R
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Helpers shared by the field converters and the coupon views: classification variants, content
 * set lookups, texts and the colour resources of a stored coupon.
 */
class ConverterUtil {

    fun getCouponDisplayClassify(coupon: GetCouponsResponse.CouponType): Int = coupon.couponDisplayClassification

    /** The text item's value under [contentSetKey], e.g. an image id; empty when there is none. */
    fun getImage(coupon: GetCouponsResponse.CouponType, contentSetKey: ContentSetKey?): String =
        coupon.couponContentSet?.textItem?.firstOrNull { it.textKey == contentSetKey?.code }?.textValue.orEmpty()

    /** The case the coupon falls in when its usage condition is left aside. */
    fun classifyCouponWithoutUsageCondition(couponListItem: GetCouponsResponse.CouponListItem): CouponClassifier.Case {
        val usageCondition = couponListItem.coupon.couponUsageCondition
        couponListItem.coupon.couponUsageCondition = CouponUsageCondition.UNDEFINED.code
        return try {
            classify(couponListItem)
        } finally {
            couponListItem.coupon.couponUsageCondition = usageCondition
        }
    }

    /** The case the coupon falls in when it is taken for a standard coupon. */
    fun classifySpecialCouponAsStandard(couponListItem: GetCouponsResponse.CouponListItem): CouponClassifier.Case {
        val classification = couponListItem.coupon.couponDisplayClassification
        couponListItem.coupon.couponDisplayClassification = CouponDisplayClassification.STANDARD.code
        return try {
            classify(couponListItem)
        } finally {
            couponListItem.coupon.couponDisplayClassification = classification
        }
    }

    fun classify(couponListItem: GetCouponsResponse.CouponListItem): CouponClassifier.Case =
        CouponClassifier.classifyCoupon(couponListItem, realm())

    /** Not yet valid: preview; new; a special coupon: special; else no eye-catcher. */
    fun getEyecatcherText(context: Context, couponListItem: GetCouponsResponse.CouponListItem): String = when {
        Instant.now(TimeUtils.clock).isBefore(Instant.ofEpochMilli(couponListItem.coupon.validity.validFrom)) ->
            context.getString(R.string.coupons_eyecatcher_preview)
        NewAreaConverter.isNew(couponListItem) -> context.getString(R.string.coupons_eyecatcher_new)
        couponListItem.coupon.couponDisplayClassification != CouponDisplayClassification.STANDARD.code ->
            context.getString(R.string.coupons_eyecatcher_special)
        else -> ""
    }

    /** When an activated coupon was activated; empty for any other coupon. */
    fun activationText(context: Context, coupon: Coupon): String {
        val activatedAt = coupon.localActivatedAt ?: coupon.activatedAt
        return if (coupon.couponStatus == CouponStatus.ACTIVATED && activatedAt != null) {
            context.getString(R.string.coupons_detail_activated_at, activatedAt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
        } else {
            ""
        }
    }

    @ColorRes
    fun getButtonColorResource(coupon: Coupon): Int = ButtonColor.getByCode(coupon.buttonColor).colorResource

    /** The action button's background; 0 when the coupon has no action. */
    fun getButtonResource(coupon: Coupon): Int = getButtonColorResource(coupon)

    @DrawableRes
    fun getEyecatcherResource(coupon: Coupon): Int = EyecatcherColor.getByCode(coupon.eyecatcherColor).drawable

    /** The eye-catchers have coloured backgrounds, so their text is white. */
    @ColorRes
    fun getEyecatcherColorResource(coupon: Coupon): Int = EyecatcherColor.WHITE.colorResource

    private fun realm(): Realm =
        Injector.get(CouponLegacyComponent::class.java).couponLegacyConfig.value?.realm ?: Realm.GLOBAL
}
