/*
 * Lists the two coupon tabs. Each tab pairs a title and an amount placeholder string resource with
 * a factory that builds a CouponListFragment for that same tab.
 */
package de.jaltavo.app.coupon.data.model

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import de.jaltavo.app.coupon.ui.list.CouponListFragment
import mx.payback.client.android.R

enum class CouponTab(
    @StringRes val title: Int,
    @StringRes val amountPlaceholder: Int,
    val createFragment: () -> Fragment
) {
    NOT_ACTIVATED(
        R.string.ecoupons_tab_notactivated,
        R.string.ecoupons_tab_notactivated_amount,
        { CouponListFragment.newInstance(CouponTab.NOT_ACTIVATED) }
    ),
    ACTIVATED(
        R.string.ecoupons_tab_activated,
        R.string.ecoupons_tab_activated_amount,
        { CouponListFragment.newInstance(CouponTab.ACTIVATED) }
    )
}
