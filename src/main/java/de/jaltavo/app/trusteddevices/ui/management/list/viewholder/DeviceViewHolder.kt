/*
 * Holds the binding for one device row together with its current entity, which bundles the device,
 * two display flags and a removal callback that receives that device.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesDeviceItemBinding
import de.jaltavo.app.trusteddevices.model.ListItem

class DeviceViewHolder(val binding: TrustedDevicesDeviceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var entity: Entity? = null

    data class Entity(
        val device: ListItem.Device,
        val canBeRemoved: Boolean,
        val showRegisteredAtDate: Boolean,
        val onRemoveClick: (ListItem.Device) -> Unit
    )

}
