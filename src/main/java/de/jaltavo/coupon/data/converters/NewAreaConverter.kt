/*
 * Decides whether a coupon list item counts as new. With the config's new-area flag on, an item is
 * new from its validFrom time through five days later. With the flag off, new means the coupon's
 * view status equals the non-viewed code.
 */
package de.jaltavo.coupon.data.converters

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.common.internal.util.between
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.coupon.data.coupon.constants.CouponViewStatus
import de.jaltavo.coupon.di.CouponLegacyComponent
import org.threeten.bp.Instant

object NewAreaConverter {

    fun isNew(item: GetCouponsResponse.CouponListItem?): Boolean {
        val couponLegacyComponent: CouponLegacyComponent =
            Injector.injectorMap.getValue(CouponLegacyComponent::class.java) as CouponLegacyComponent
        return if (couponLegacyComponent.couponLegacyConfig.value?.isNewAreaConverter == true) {

            // A null item, coupon or validity makes the item not new.
            val validFrom = item?.coupon?.validity?.validFrom ?: return false
            // The window end is validFrom plus 5 days in milliseconds, and the equality check
            // below also counts that exact end instant as new.
            val validTill = (validFrom + TimeUtils.getDaysAsMillis(VALID_DAYS))
            (Instant.now(TimeUtils.clock).toEpochMilli() == validTill ||
                    Instant.now(TimeUtils.clock).between(Instant.ofEpochMilli(validFrom), Instant.ofEpochMilli(validTill)))
        } else {
            item?.coupon?.let {
                it.couponViewStatus == CouponViewStatus.NON_VIEWED.code
            } ?: false
        }
    }

    private const val VALID_DAYS = 5
}
