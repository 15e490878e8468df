package de.jaltavo.app.ui.feed.teaser

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import de.jaltavo.coupon.data.coupon.constants.CouponStatus
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition
import de.jaltavo.coupon.ui.couponfilter.PartnerMapHelper
import de.jaltavo.coupon.ui.couponfilter.PartnerMappings

import java.util.Collections

/**
 * Model class for a filter object and json parsing.
 *
 * @property couponDisplayClassification The type of the coupon to filter for (using [CouponDisplayClassification.code]).
 * @property acceptanceType The acceptance type of the coupon to filter for (using [AcceptanceType.code]).
 * @property couponStatus The status of the coupon to filter for (using [CouponStatus.code]).
 * @property couponUsageCondition The coupon usage of the coupon to filter for (using [CouponUsageCondition.code]).
 * @property couponID The id of the coupon to filter for.
 * @property posLocated The POS location characteristics of the coupon to filter for.
 * @property partnerShortName The list of coupon partners to filter for (comma separated).
 */
@Keep
class CouponTileFilterItem {

    @SerializedName("couponDisplayClassification")
    var couponDisplayClassification: Int? = null

    @SerializedName("acceptanceType")
    var acceptanceType: Int? = null

    @SerializedName("couponStatus")
    var couponStatus: Int? = null

    @SerializedName("couponUsageCondition")
    var couponUsageCondition: Int? = null

    @SerializedName("couponID")
    var couponID: String? = null

    /**
     * Indicates whether a coupon is bound to POS(s)
     */
    @SerializedName("posLocated")
    var posLocated: Boolean? = null

    @SerializedName("partnerShortName")
    var partnerShortName: String? = null

    @SerializedName("showEmptystate")
    var showEmptystate: Boolean = false

    /**
     * Every non-null property narrows the match and null ones are ignored, so an item with nothing
     * set matches every coupon. All checks run even after one has already failed.
     */
    fun matches(coupon: Coupon, transactionId: String?): Boolean {
        var result = true

        couponStatus?.let {
            val filterCouponStatus = CouponStatus.getByCode(it)

            result = result.and(
                when (filterCouponStatus) {
                    // An ACTIVATED filter also accepts pre-activated coupons, while every other
                    // status rejects them. A pre-activated coupon is therefore counted only under
                    // ACTIVATED.
                    CouponStatus.ACTIVATED -> coupon.isPreActivated || coupon.couponStatus == CouponStatus.ACTIVATED
                    else -> !coupon.isPreActivated && coupon.couponStatus == filterCouponStatus
                }
            )
        }

        couponDisplayClassification?.let {
            result =
                result.and(coupon.couponDisplayClassification == CouponDisplayClassification.getByCode(it))
        }

        acceptanceType?.let {
            result = result.and(coupon.acceptanceType == AcceptanceType.getByCode(it))
        }

        couponID?.let {
            result = result.and(coupon.couponID == it)
        }

        // Only presence matters here: true and false both require a non-blank transactionId that
        // appears in the coupon's filterKeys.
        posLocated?.let {
            result = result.and(!transactionId.isNullOrBlank() and coupon.filterKeys.contains(transactionId))
        }

        // The value is split on commas without trimming, so "A,B" gives "A" and "B" but "A, B"
        // gives " B". The coupon matches when any returned name appears in its filterKeys.
        partnerShortName?.let {
            result =
                result.and(!Collections.disjoint(coupon.filterKeys, PartnerMapHelper.getMappedMasterShortNameWithFallback(PartnerMappings.values(), *it.split(",".toRegex()).toTypedArray())))
        }

        couponUsageCondition?.let {
            result = result.and(coupon.couponUsage == CouponUsageCondition.getByCode(it))
        }

        return result
    }
}
