/*
 * Shows one online shop's detail screen as a RecyclerView list of six kinds of rows: header,
 * jump-to-shop button, warning, special-offers title, special offer and conditions. The items list
 * supplies each row's view type from its type enum. onCreateViewHolder turns that view type back
 * into a Type and inflates the matching binding. onBindViewHolder casts the holder to the same
 * class and builds an Entity from the item, the shared ResourceHelper and the callbacks. The
 * jump-to-shop button calls onJtsButtonClick, and each special offer's click goes to the view
 * model's onCopyClicked.
 */
package de.jaltavo.app.onlineshopping.ui.detail

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.onlineshopping.data.model.OnlineShoppingDetailItem
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailConditionsItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailHeaderItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailJumpToShopItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailSpecialOfferItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailSpecialOffersTitleItemBinding
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailWarningItemBinding
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.ConditionsViewHolder
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.HeaderViewHolder
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.JumpToShopViewHolder
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOfferViewHolder
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOffersTitleViewHolder
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.WarningViewHolder
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder
import mx.payback.client.android.R

/**
 * Gets its callbacks and helpers once through the constructor, so every bound row of a given kind
 * shares the same onJtsButtonClick lambda and ResourceHelper instance.
 */
class OnlineShoppingDetailAdapter(
    private val viewModel: OnlineShoppingDetailViewModel,
    private val resourceHelper: ResourceHelper,
    private val onJtsButtonClick: () -> Unit,
    private val urlBuilder: UrlBuilder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Two items count as the same when their ids are equal
    var items: List<OnlineShoppingDetailItem> by MediaSessionCompat.diffedItems(
        this,
        emptyList<OnlineShoppingDetailItem>(),
        { old: OnlineShoppingDetailItem, new: OnlineShoppingDetailItem -> old.typeName == new.typeName },
        null,
        4
    )

    override fun getItemCount() = items.size

    /**
     * onCreateViewHolder takes the first Type whose viewType matches this value, so each Type
     * needs its own viewType.
     */
    override fun getItemViewType(position: Int) = items[position].type.viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position comes from RecyclerView and lies in 0 until getItemCount(), so it indexes the
        // current items list directly.
        val item = items[position]
        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // view type. If an item's subclass and its type disagree, the cast throws
        // ClassCastException.
        when (item) {
            is OnlineShoppingDetailItem.Header -> {
                with(holder as HeaderViewHolder) {
                    // The logo URL is built anew on each bind. A null partnerLogoIdentifier is
                    // passed to partnerLogoUrl as an empty string rather than skipping the call.
                    val headerEntity = HeaderViewHolder.Entity(
                        digitalShop = item.digitalShop,
                        partnerLogo = urlBuilder.partnerLogoUrl(item.digitalShop.partnerLogoIdentifier ?: "")
                    )
                    // The != check calls the Entity's equals. When the holder already shows an
                    // equal entity, the binding is left untouched and no binding pass runs.
                    if (binding.entity != headerEntity) {
                        binding.entity = headerEntity
                        // executePendingBindings applies the new values at once, not on the next
                        // frame. That way the recycled row is measured with the current data and
                        // not the previous item's.
                        binding.executePendingBindings()
                    }
                }
            }

            is OnlineShoppingDetailItem.JumpToShop -> {
                with(holder as JumpToShopViewHolder) {
                    // isLoading and buttonType come from the item, so a change in loading state
                    // gives an unequal entity and the button is rebound.
                    val jumpToShopEntity = JumpToShopViewHolder.Entity(
                        digitalShop = item.digitalShop,
                        resourceHelper = resourceHelper,
                        buttonType = item.buttonType,
                        isLoading = item.isLoading,
                        onClick = onJtsButtonClick
                    )
                    if (binding.entity != jumpToShopEntity) {
                        binding.entity = jumpToShopEntity
                        binding.executePendingBindings()
                    }
                }
            }

            is OnlineShoppingDetailItem.Warning -> {
                with(holder as WarningViewHolder) {
                    val warningEntity = WarningViewHolder.Entity(item.partnerAppWarning)
                    // This binding is read through its generated mEntity field and written with
                    // setEntity. It follows the same compare-then-rebind pattern as the other
                    // branches.
                    if (binding.mEntity != warningEntity) {
                        binding.setEntity(warningEntity)
                        binding.executePendingBindings()
                    }
                }
            }

            is OnlineShoppingDetailItem.SpecialOffersTitle -> {
                with(holder as SpecialOffersTitleViewHolder) {
                    val specialOffersTitleEntity = SpecialOffersTitleViewHolder.Entity(
                        digitalShop = item.digitalShop,
                        resourceHelper = resourceHelper
                    )
                    if (binding.entity != specialOffersTitleEntity) {
                        binding.entity = specialOffersTitleEntity
                        binding.executePendingBindings()
                    }
                }
            }

            is OnlineShoppingDetailItem.SpecialOffer -> {
                with(holder as SpecialOfferViewHolder) {
                    // onClick is a bound reference to the view model, so every offer row sends its
                    // clicks to the same onCopyClicked.
                    val specialOfferEntity = SpecialOfferViewHolder.Entity(
                        voucher = item.voucher,
                        onClick = viewModel::onCopyClicked
                    )
                    if (binding.entity != specialOfferEntity) {
                        binding.entity = specialOfferEntity
                        binding.executePendingBindings()
                    }
                }
            }

            is OnlineShoppingDetailItem.Conditions -> {
                with(holder as ConditionsViewHolder) {
                    // This entity wraps only the conditions, so the row is rebound only when they
                    // compare unequal.
                    val conditionsEntity = ConditionsViewHolder.Entity(item.conditions)
                    if (binding.entity != conditionsEntity) {
                        binding.entity = conditionsEntity
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values() builds a fresh array on each call. first throws NoSuchElementException when no
        // Type has this viewType.
        return when (OnlineShoppingDetailItem.Type.values().first { it.viewType == viewType }) {
            OnlineShoppingDetailItem.Type.HEADER -> HeaderViewHolder(
                OnlineShoppingDetailHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            OnlineShoppingDetailItem.Type.JUMP_TO_SHOP -> JumpToShopViewHolder(
                OnlineShoppingDetailJumpToShopItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            OnlineShoppingDetailItem.Type.WARNING -> WarningViewHolder(
                OnlineShoppingDetailWarningItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Only this holder also gets resourceHelper at creation, on top of the copy carried in
            // its Entity at bind time.
            OnlineShoppingDetailItem.Type.SPECIAL_OFFERS_TITLE -> SpecialOffersTitleViewHolder(
                binding = OnlineShoppingDetailSpecialOffersTitleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                resourceHelper = resourceHelper
            )

            OnlineShoppingDetailItem.Type.SPECIAL_OFFER -> SpecialOfferViewHolder(
                OnlineShoppingDetailSpecialOfferItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Each branch inflates with attachToRoot false, because RecyclerView attaches the item
            // view to parent itself.
            OnlineShoppingDetailItem.Type.CONDITIONS -> ConditionsViewHolder(
                OnlineShoppingDetailConditionsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
