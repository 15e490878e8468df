package de.jaltavo.coupon.ui.list

import android.view.View
import android.view.ViewGroup

/**
 * What the app puts into the legacy coupon list besides the coupons; the app hands its own to the
 * legacy coupon graph.
 */
abstract class AbstractCouponListItemInjector {

    /** The app's view above the coupons. */
    abstract fun createHeaderView(parent: ViewGroup): View

    /** Shows in [view] what belongs to the tab shown: the not-activated one if [showActivatable]. */
    abstract fun bindHeaderView(view: View, showActivatable: Boolean)
}
