/*
 * Holds the binding for the add-device list row and an optional entity carrying that row's click
 * callback.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAddDeviceItemBinding

class AddDeviceViewHolder(val binding: TrustedDevicesAddDeviceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var entity: Entity? = null

    data class Entity(val onClick: () -> Unit)
}
