/*
 * A reactive Action that, when run, drops the coupon's ID from the tile adapter's collection of
 * pending activation IDs.
 */
package app.feed.legacy.tile

import de.jaltavo.app.ui.feed.teaser.CouponTile
import de.jaltavo.coupon.data.coupon.Coupon
import io.reactivex.functions.Action

internal class CouponRemovalAction(
    private val tile: CouponTile,
    private val coupon: Coupon
) : Action {

    override fun run() {
        tile.couponAdapter.pendingActivationIds.remove(coupon.couponID)
    }
}
