/*
 * Feeds a RecyclerView with the go unlimited partner list. Each item's type gives a view type,
 * onCreateViewHolder turns that view type back into a Type and inflates the matching binding, and
 * onBindViewHolder fills the holder from the item. Header and subheadline items share one title
 * holder and differ only in the string resource bound to them. Partner tiles pass their clicks to
 * the view model's onGoUnlimitedPartnerClicked. The platin slider holder gets the view model, URL
 * builder and resource helper so it can render its own tiles.
 */
package de.jaltavo.app.ui.feed.gounlimited

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.databinding.GoUnlimitedPartnerItemBinding
import de.jaltavo.app.databinding.GoUnlimitedPartnerSliderBinding
import de.jaltavo.app.databinding.GoUnlimitedPartnerTitleBinding
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerItem
import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerTitleViewHolder
import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerViewHolder
import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPlatinPartnerSliderViewHolder
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.UrlBuilder
import mx.payback.client.android.R

internal class GoUnlimitedPartnerAdapter(
    val spanCount: Int,
    private val resourceHelper: ResourceHelper,
    private val urlBuilder: UrlBuilder,
    private val partnerViewStyle: Int,
    private val sliderColumns: Int,
    private val platinPartnerViewModel: GoUnlimitedPartnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Delegate holding the items, starting with an empty list
    var items: List<GoUnlimitedPartnerItem> by MediaSessionCompat.diffedItems(this, emptyList<GoUnlimitedPartnerItem>(), null, null, 6)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned int must match exactly one Type's viewType, because onCreateViewHolder maps
        // it back with first and throws NoSuchElementException when nothing matches.
        return items[position].type.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val partnerItem = items[position]

        // Each cast assumes onCreateViewHolder built the holder from this same item's type. For
        // example, a GoUnlimitedHeader item must carry a type that maps to the title holder, or
        // the cast throws ClassCastException.
        when (partnerItem) {
            is GoUnlimitedPartnerItem.PlatinPartnerSlider -> {
                (holder as GoUnlimitedPlatinPartnerSliderViewHolder).bind(
                    partnerItem
                )
            }
            is GoUnlimitedPartnerItem.GoUnlimitedHeader -> {
                (holder as GoUnlimitedPartnerTitleViewHolder).bindHeadlineEntity(
                    GoUnlimitedPartnerTitleViewHolder.Entity(resourceHelper.getString(
                        R.string.go_unlimited_overview_subheadline_1
                    ))
                )
            }
            is GoUnlimitedPartnerItem.GoUnlimitedSubheadline -> {
                (holder as GoUnlimitedPartnerTitleViewHolder).bindHeadlineEntity(
                    GoUnlimitedPartnerTitleViewHolder.Entity(resourceHelper.getString(
                        R.string.go_unlimited_overview_subheadline_2
                    ))
                )
            }
            is GoUnlimitedPartnerItem.GoUnlimitedPartner -> {
                (holder as GoUnlimitedPartnerViewHolder).bindPartner(
                    GoUnlimitedPartnerViewHolder.Entity(
                        urlBuilder = urlBuilder,
                        goUnlimitedPartnerTile = partnerItem.goUnlimitedPartnerTile,
                        onClick = platinPartnerViewModel::onGoUnlimitedPartnerClicked
                    )
                )
            }
        }.also {
            // Used as an expression so that every item type has to be handled
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewType = GoUnlimitedPartnerItem.Type.values().first { it.viewType == viewType }

        // Type is an enum and this when is used as an expression, so it must be exhaustive: adding
        // a Type value stops compilation until a branch is added here.
        return when (itemViewType) {
            GoUnlimitedPartnerItem.Type.GO_UNLIMITED_PARTNER_ITEM -> {
                // partnerViewStyle is handed to every partner holder unchanged; the adapter itself
                // never reads it.
                GoUnlimitedPartnerViewHolder(
                    GoUnlimitedPartnerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    partnerViewStyle
                )
            }
            // Both title types get the same holder class; the text differs only by the string
            // resource chosen per item in onBindViewHolder.
            GoUnlimitedPartnerItem.Type.GO_UNLIMITED_SUBHEADLINE, GoUnlimitedPartnerItem.Type.GO_UNLIMITED_HEADER -> {
                GoUnlimitedPartnerTitleViewHolder(
                    GoUnlimitedPartnerTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            GoUnlimitedPartnerItem.Type.GO_UNLIMITED_PLATIN_PARTNER_SLIDER -> {
                // sliderColumns is passed as recyclerViewWidth, and the slider receives the same
                // view model and URL builder that the partner branch uses.
                GoUnlimitedPlatinPartnerSliderViewHolder(
                    GoUnlimitedPartnerSliderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    resourceHelper = resourceHelper,
                    recyclerViewWidth = sliderColumns,
                    platinPartnerViewModel = platinPartnerViewModel,
                    urlBuilder = urlBuilder
                )
            }
        }
    }
}
