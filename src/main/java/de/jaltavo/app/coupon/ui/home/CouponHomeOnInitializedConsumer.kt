/*
 * Receives the result of the redesign feature check. When the feature is enabled, navigation is
 * left alone. When it is disabled, the consumer sets a CouponLegacy event carrying the config's
 * legacy directions, and the fragment's observer then navigates there.
 */
package de.jaltavo.app.coupon.ui.home

import de.jaltavo.app.coupon.data.model.CouponTab
import io.reactivex.functions.Consumer

internal class CouponHomeOnInitializedConsumer(
    private val viewModel: CouponHomeViewModel,
    private val tab: CouponTab,
    private val partners: List<String>,
) : Consumer<Boolean> {
    override fun accept(isEnabled: Boolean) {
        if (isEnabled) {
            // The message is only built; nothing is logged
            "Coupon home: couponTab=$tab partners=$partners"
        } else {
            // Assigning value instead of posting it requires the main thread. checkNotNull throws
            // if the runtime config yields no CouponConfig.
            viewModel.navigationEvents.value = CouponHomeViewModel.NavigateToDestinations.CouponLegacy(
                checkNotNull(viewModel.couponConfig.get()).navigator.navigateToCouponLegacy
            )
        }
    }
}
