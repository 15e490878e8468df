/*
 * Holds one row of a pending authorization request list: the row's layout binding plus an Entity
 * that pairs the request with its click callback and a preformatted creation time.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder

import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesRequestItemBinding
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.common.internal.util.TimeUtils

class PendingRequestViewHolder(val binding: TrustedDevicesRequestItemBinding) : RecyclerView.ViewHolder(binding.root) {

    lateinit var entity : Entity

    data class Entity(val request: PendingAuthorizationRequest,
                 val onItemClick: (PendingAuthorizationRequest) -> Unit) {

        /**
         * Formatted once when the Entity is built; a null createdAt is passed on as an empty
         * string.
         */
        val shortDateTime: String = TimeUtils.convertFromBackendToShortDisplayDateTimeString(request.createdAt.orEmpty(), 0L)
    }
}
