/*
 * Turns incoming deep-link URIs into intents for the coupon screens. resolveIntent first reads the
 * COUPON_REDESIGN toggle through couponMatcher, blocking the caller until the lookup scheduled on
 * the io scheduler finishes. It then tests the uri against three patterns in order: the
 * not-activated list, the activated list, and a numeric coupon id that opens CouponDetailActivity.
 * When the toggle is off or no pattern matches, it returns null.
 */
package de.jaltavo.app.coupon

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.coupon.data.model.CouponTab
import de.jaltavo.app.coupon.deeplinks.CouponMatcher
import de.jaltavo.app.coupon.feature.CouponFeature
import de.jaltavo.app.coupon.ui.detail.CouponDetailActivity
import de.jaltavo.core.navigator.MainSection
import de.jaltavo.core.service.DebugFeatureSection
import de.jaltavo.core.service.PaybackService
import io.reactivex.schedulers.Schedulers

class CouponService(val couponMatcher: CouponMatcher) : PaybackService() {

    init {
        // The section is built once per service instance with the coupon feature list, and its
        // result is not kept here.
        DebugFeatureSection("Coupon Features", CouponFeature.features)
    }

    override fun resolveIntent(context: Context, uri: Uri): Intent? {
        val isCouponRedesignEnabled = couponMatcher.featureToggles(CouponFeature.COUPON_REDESIGN.feature)
            .subscribeOn(Schedulers.io())
            .blockingGet()
        return when {
            // Both path parts are optional here, so a bare "ecoupons" also opens the NOT_ACTIVATED
            // tab, with any partners taken from the uri.
            isCouponRedesignEnabled && MediaSessionCompat.matchesDeeplink(uri, "ecoupons(/not_activated)?(/filter)?/?") -> couponMatcher.navigator.createMainSectionIntent(
                context,
                MainSection(
                    CouponNavGraphDirections.navigateToCouponGraph(
                        CouponTab.NOT_ACTIVATED,
                        couponMatcher.extractPartners(uri)
                    ),
                    null
                )
            )
            isCouponRedesignEnabled && MediaSessionCompat.matchesDeeplink(uri, "ecoupons/activated(/filter)?/?") -> couponMatcher.navigator.createMainSectionIntent(
                context,
                MainSection(
                    CouponNavGraphDirections.navigateToCouponGraph(
                        CouponTab.ACTIVATED,
                        couponMatcher.extractPartners(uri)
                    ),
                    null
                )
            )
            // For "ecoupons/123" the last path segment "123" becomes the coupon id, and
            // checkNotNull throws if the segment is missing.
            isCouponRedesignEnabled && MediaSessionCompat.matchesDeeplink(uri, "ecoupons/\\d+/?") ->
                CouponDetailActivity.newIntent(context, checkNotNull(uri.lastPathSegment))
            else -> null
        }
    }
}
