/*
 * Implements CouponNavigation for the app. The coupon detail and filter screens open as activities
 * through IntentUtil. Both coupon list variants are reached by building an ecoupons deeplink and
 * handing it to DeeplinkHelper. Before the partner filters go into the link, the injected
 * PartnerShortNameHelper converts them to short names.
 */
package de.jaltavo.app.coupon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import de.jaltavo.app.deeplinks.DeeplinkHelper
import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity
import de.jaltavo.app.ui.coupons.detail.BaseCouponDetailLegacyActivity
import de.jaltavo.core.util.IntentUtil
import de.jaltavo.core.util.PartnerShortNameHelper
import de.jaltavo.coupon.ui.navigation.CouponNavigation
import mx.payback.client.android.R
import timber.log.Timber

class AppCouponNavigation(
    private val application: Application,
    private val partnerShortNameHelper: PartnerShortNameHelper
) : CouponNavigation {
    override fun openCouponDetail(context: Context, couponID: String) {
        // The intent is built with the caller's context but started through the application
        // instance.
        IntentUtil.startActivity(application, BaseCouponDetailLegacyActivity.createIntent(context, couponID))
    }

    override fun openCouponFilterView(context: Context) {
        IntentUtil.startActivity(context, Intent(context, CouponFilterLegacyActivity::class.java))
    }

    override fun openActivatedCouponList(context: Context, partnersListFilter: List<String>) =
        openCouponsDeeplink(
            context = context,
            partnersListFilter = partnersListFilter,
            path = "activated"
        )

    override fun openNonActivatedCouponList(context: Context, partnersListFilter: List<String>) =
        openCouponsDeeplink(
            context = context,
            partnersListFilter = partnersListFilter,
            path = "nonactivated"
        )

    fun openCouponsDeeplink(
        context: Context,
        partnersListFilter: List<String>,
        path: String
    ) {
        // For two partners whose short names are x and y, this yields
        // <deeplinkscheme>://ecoupons/activated?partners=x%2Cy, because Uri.Builder prefixes the
        // path with a slash and encodes the comma. An empty filter list gives an empty partners
        // value.
        val deeplink = Uri.Builder()
            .scheme(application.getString(R.string.deeplinkscheme))
            .authority("ecoupons")
            .path(path)
            .appendQueryParameter(
                "partners",
                TextUtils.join(",", partnersListFilter.map { partnerShortNameHelper.resolvePartnerShortName(it) })
            )
            .build().toString()
        // Exceptions from opening the link are only logged at debug level and are not passed on to
        // callers.
        try {
            DeeplinkHelper.open(context, Uri.parse(deeplink))
        } catch (e: Exception) {
            Timber.d(e, "Problem while handling deeplink url %s.", deeplink)
        }
    }
}
