/*
 * Wraps the jump-to-shop button binding for a RecyclerView row. Its Entity works out the button
 * label once, from the loading flag and the button type, formatting a string resource with the
 * partner display name. It also carries the click callback for the button.
 */
package de.jaltavo.app.onlineshopping.ui.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailJumpToShopItemBinding
import de.jaltavo.app.onlineshopping.interactor.GetJtsButtonTypeInteractor
import de.jaltavo.core.api.data.DigitalShop
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

internal class JumpToShopViewHolder(
    val binding: OnlineShoppingDetailJumpToShopItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(
        val digitalShop: DigitalShop,
        val resourceHelper: ResourceHelper,
        val buttonType: GetJtsButtonTypeInteractor.ButtonType,
        val isLoading: Boolean,
        val onClick: () -> Unit
    ) {

        /**
         * While loading, the disabled label is used whatever the button type is; only when not
         * loading does the button type choose the text.
         */
        val buttonText = if (isLoading) {
            resourceHelper.getString(R.string.onlineshopping_detail_jumptoshop_button_disabled)
        } else {
            // This when covers the three ButtonType values without an else, so adding a value to
            // ButtonType stops it compiling until a branch is added here.
            when (buttonType) {
                GetJtsButtonTypeInteractor.ButtonType.IN_APP_BROWSER -> resourceHelper.getString(
                    R.string.onlineshopping_detail_jumptoshop_button,
                    digitalShop.partner.partnerDisplayName
                )
                GetJtsButtonTypeInteractor.ButtonType.APP -> resourceHelper.getString(
                    R.string.onlineshopping_detail_jumptoshop_button_app,
                    digitalShop.partner.partnerDisplayName
                )
                GetJtsButtonTypeInteractor.ButtonType.APP_DOWNLOAD -> resourceHelper.getString(
                    R.string.onlineshopping_detail_jumptoshop_button_app_download,
                    digitalShop.partner.partnerDisplayName
                )
            }
        }
    }
}
