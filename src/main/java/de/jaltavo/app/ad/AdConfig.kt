/*
 * Describes the ad setup for one loyalty program. A null data means there is no ad configuration.
 * Otherwise it carries the network ID, deferred Single sources for user context, percentile and
 * coupons, and a factory that turns a ShopSliderConfig into a shared view.
 */
package de.jaltavo.app.ad

import android.content.Context
import de.jaltavo.core.ad.AdContent
import de.jaltavo.core.android.widget.SharedView
import de.jaltavo.core.api.data.DigitalShopListItem
import io.reactivex.Single

data class AdConfig(val data: Data?) {

    data class Data(
        val networkId: String,
        val userContext: Single<String>,
        val percentile: Single<String>,
        val coupons: Single<List<AdContent.CouponInfo>>,
        val onCreateShopSlider: (ShopSliderConfig) -> SharedView<List<String>>
    ) {

        data class ShopSliderConfig(
            val context: Context,
            val moreButton: MoreButton?,
            val onShopClick: (DigitalShopListItem) -> Unit,
            val onError: (Throwable) -> Unit
        )

        data class MoreButton(
            val text: String,
            val onClick: () -> Unit
        )
    }
}
