/*
 * Builds the concrete shop slider view used as the slider factory in AdConfig.Data. It copies the
 * context, callbacks and optional more button from the config and always applies the same spacing
 * dimension.
 */
package de.jaltavo.app.ad

import de.jaltavo.app.onlineshopping.ui.widget.shopslider.ShopSliderView
import mx.payback.client.android.R

internal object ShopSliderViewFactory : (AdConfig.Data.ShopSliderConfig) -> ShopSliderView {

    override fun invoke(config: AdConfig.Data.ShopSliderConfig): ShopSliderView {
        return ShopSliderView(
            config.context,
            R.dimen.ds_spacing_03,
            config.moreButton?.let { buttonConfig ->
                ShopSliderView.MoreButton(buttonConfig.text, buttonConfig.onClick)
            },
            config.onShopClick,
            config.onError
        )
    }
}
