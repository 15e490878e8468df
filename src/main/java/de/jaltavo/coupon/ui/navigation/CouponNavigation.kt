package de.jaltavo.coupon.ui.navigation

import android.content.Context

/**
 * The screens the coupon module opens; the app decides which activities show them.
 */
interface CouponNavigation {
    fun openCouponDetail(context: Context, couponID: String)

    fun openCouponFilterView(context: Context)

    fun openActivatedCouponList(context: Context, partnersListFilter: List<String>)

    fun openNonActivatedCouponList(context: Context, partnersListFilter: List<String>)
}
