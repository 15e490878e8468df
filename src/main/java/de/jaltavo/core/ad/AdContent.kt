/*
 * Carries what one ad view needs: the placement, targeting values such as user, app version,
 * coupons and advertisements, and optional callbacks run on load, click, error, events or URL
 * opening.
 */
package de.jaltavo.core.ad

import de.jaltavo.core.ad.data.AdEvent

data class AdContent(
    val adSpec: AdSpec,
    val networkId: String,
    val appVersion: String,
    val userUuid: String,
    val userContext: String,
    val percentile: String?,
    val coupons: List<CouponInfo>,
    val advertisements: List<AdvertisementInfo>,
    val onBrowserOpenUrl: ((url: String) -> Unit)?,
    val onAdLoaded: (() -> Unit)?,
    val onAdClicked: (() -> Unit)?,
    val onAdError: ((adError: AdError) -> Unit)?,
    val onAdEvent: ((adEvent: AdEvent) -> Unit)?,
) {

    data class CouponInfo(
        val id: String,
        val status: Int,
    )

    data class AdvertisementInfo(
        val id: String,
    )
}
