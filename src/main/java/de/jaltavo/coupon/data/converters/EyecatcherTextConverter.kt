/*
 * Chooses the eyecatcher label for a coupon list item. When the coupon legacy config enables its
 * flag, the text comes entirely from CONVERTER_UTIL. Otherwise the branches are checked in order
 * and the first match wins: not yet valid (preview), golden classification (special), not viewed
 * (new), then multi-use coupons, which show remaining uses or an unlimited label. Any other coupon
 * gets an empty string.
 */
package de.jaltavo.coupon.data.converters

import android.content.Context
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponUsageInformationType
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.coupon.data.converters.classification.CouponClassifier
import de.jaltavo.coupon.data.coupon.constants.CouponViewStatus
import de.jaltavo.coupon.data.coupon.constants.UsageType
import de.jaltavo.coupon.di.CouponLegacyComponent
import mx.payback.client.android.R
import org.threeten.bp.Instant

class EyecatcherTextConverter constructor(
    context: Context
) : AbstractFieldConverter<String>(context) {

    /**
     * For limited multi-use coupons the label shows remaining uses as numUsageMax minus
     * numUsageCurrent, so max 5 and current 2 gives 3. Every other usage type, including
     * unlimited, gets the unlimited label.
     */
    private fun getGlobalMultiString(couponUsageInformationType: CouponUsageInformationType): String {
        return if (couponUsageInformationType.usageType == UsageType.MULTIPLE_LIMITED.code) {
            // TODO Is usageCode pattern necessary here?
            getString(
                R.string.coupons_eyecatcher_limited,
                couponUsageInformationType.numUsageMax - couponUsageInformationType.numUsageCurrent
            )
        } else {
            getString(R.string.coupons_eyecatcher_unlimited)
        }
    }

    override fun getConvertedValue(
        classifiedCase: CouponClassifier.Case,
        couponListItem: GetCouponsResponse.CouponListItem
    ): String {
        val couponLegacyComponent =
            Injector.injectorMap.getValue(CouponLegacyComponent::class.java) as CouponLegacyComponent
        // Order matters here: a golden coupon that is also non-viewed shows special, and a coupon
        // before its validFrom shows preview whatever else applies.
        return when {
            couponLegacyComponent.couponLegacyConfig.value?.isEyeCatcherConverter == true -> {
                CONVERTER_UTIL.getEyecatcherText(mContext, couponListItem)
            }
            // preview
            Instant.now(TimeUtils.clock).isBefore(Instant.ofEpochMilli(couponListItem.coupon.validity.validFrom)) -> {
                // validFrom is read as epoch milliseconds, and the current time comes from
                // TimeUtils.clock, so replacing that clock changes this result.
                getString(R.string.coupons_eyecatcher_preview)
            }
            // special
            couponListItem.coupon.couponDisplayClassification == CouponDisplayClassification.GOLDEN.code -> {
                getString(R.string.coupons_eyecatcher_special)
            }
            // new
            couponListItem.coupon.couponViewStatus == CouponViewStatus.NON_VIEWED.code -> {
                getString(R.string.coupons_eyecatcher_new)
            }
            // unlimited multi or limited multi
            (couponListItem.coupon.multiUsageInformation.usageType == UsageType.MULTIPLE_UNLIMITED.code
                    || couponListItem.coupon.multiUsageInformation.usageType == UsageType.MULTIPLE_LIMITED.code) -> {
                getGlobalMultiString(couponListItem.coupon.multiUsageInformation)
            }
            else -> ""
        }
    }

}
