/*
 * Supplies partner tiles to a RecyclerView. Every row uses GoUnlimitedPartnerViewHolder, which
 * receives the variant when it is created. When a row is bound, its tile is combined with the URL
 * builder and the view model's click handler into an Entity for the holder.
 */
package de.jaltavo.app.ui.feed.gounlimited

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.databinding.GoUnlimitedPartnerItemBinding
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerTile
import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerViewHolder
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.ui.adapterItemsDelegate

internal class GoUnlimitedPlatinPartnerSliderAdapter(
    private val platinPartnerViewModel: GoUnlimitedPartnerViewModel,
    private val urlBuilder: UrlBuilder,
    private val variant: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder. It starts empty, so the adapter shows no rows
     * until a list is assigned.
     */
    var items: List<GoUnlimitedPartnerTile> by adapterItemsDelegate(emptyList())

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoUnlimitedPartnerViewHolder(
        GoUnlimitedPartnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        variant
    )

    /**
     * Every holder comes from onCreateViewHolder above, which only builds
     * GoUnlimitedPartnerViewHolder, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as GoUnlimitedPartnerViewHolder).bindPartner(
            GoUnlimitedPartnerViewHolder.Entity(
                urlBuilder = urlBuilder,
                goUnlimitedPartnerTile = items[position],
                onClick = platinPartnerViewModel::onGoUnlimitedPartnerClicked,
            )
        )
}
