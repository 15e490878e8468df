/*
 * Produces the big-image value for a coupon list item. Coupons whose display classification
 * differs from the standard code get an image picked by CONVERTER_UTIL with the content set key
 * from the coupon legacy config, and standard coupons get an empty string.
 */
package de.jaltavo.coupon.data.converters

import android.content.Context
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.coupon.data.converters.classification.CouponClassifier

class BigCouponImageIdConverter constructor(
    context: Context
) : AbstractFieldConverter<String>(context) {
    override fun getConvertedValue(
        classification: CouponClassifier.Case,
        listItem: GetCouponsResponse.CouponListItem
    ): String {
        val couponLegacyComponent =
            Injector.injectorMap.getValue(CouponLegacyComponent::class.java) as CouponLegacyComponent
        val couponLegacyConfig = couponLegacyComponent.couponLegacyConfig

        return if (CONVERTER_UTIL.getCouponDisplayClassify(listItem.coupon) != CouponDisplayClassification.STANDARD.code) {
            // The key is read with a safe call, so it is null while the config holds no value.
            CONVERTER_UTIL.getImage(listItem.coupon, couponLegacyConfig.value?.contentSetKey)
        } else {
            ""
        }
    }
}
