/*
 * Shows the pending authorization requests as a list of rows, each bound through its own view
 * holder. Tapping a row pushes that request into the view model's click event, which the fragment
 * observes. Assigning items redraws every row.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesRequestItemBinding
import de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import kotlin.properties.Delegates

class TrustedDevicesPendingRequestsAdapter(
    private val viewModel: TrustedDevicesPendingRequestsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged with no diffing.
     */
    var items: List<PendingAuthorizationRequest> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PendingRequestViewHolder).entity = PendingRequestViewHolder.Entity(items[position]) {
            viewModel.requestClickedEvent.setValue(it)
        }
        holder.binding.entity = holder.entity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TrustedDevicesRequestItemBinding.inflate(inflater, parent, false)
        return PendingRequestViewHolder(binding)
    }

}
