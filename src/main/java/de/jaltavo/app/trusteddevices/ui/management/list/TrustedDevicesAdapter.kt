/*
 * Feeds a RecyclerView with trusted-device list items of three kinds: devices, an add-device entry
 * and a max-reached notice. Each item's view type comes from a DynamicViewType factory.
 * onCreateViewHolder maps that number back to a ListItem.Type by asking each type's
 * viewTypeStrategy whether it covers it, then inflates the matching binding. onBindViewHolder
 * builds an entity for each row and pushes it into the holder and its data binding only when it
 * differs from the current one. Clicks on device and add-device rows go to handlers that are
 * method references into the list view model.
 */
package de.jaltavo.app.trusteddevices.ui.management.list

import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesAddDeviceItemBinding
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesDeviceItemBinding
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesMaxReachedItemBinding
import de.jaltavo.app.trusteddevices.model.ListItem
import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.AddDeviceViewHolder
import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.DeviceViewHolder
import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.MaxReachedViewHolder
import de.jaltavo.core.android.util.DynamicViewType

class TrustedDevicesAdapter(
        private val viewModel: TrustedDevicesListViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Item list delegate bound to this adapter, initially empty
    var items: List<ListItem> by MediaSessionCompat.diffedItems(this, emptyList(), null, null, 6)

    override fun getItemCount(): Int = items.size

    /**
     * Hands out the view type ints. onCreateViewHolder depends on some ListItem.Type strategy
     * covering each value handed out; if none does, first() throws NoSuchElementException.
     */
    val viewTypeFactory = DynamicViewType.Factory()

    override fun getItemViewType(position: Int): Int =
            viewTypeFactory.assignViewType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val listItem = items[position]) {
            is ListItem.Device -> (holder as DeviceViewHolder).let {
                val canBeRemoved = listItem.canBeRemoved
                // Counts devices across the whole list, not just this row. For example, one device
                // plus an add-device row gives a count of 1, so the registration date stays
                // hidden.
                val showRegisteredAtDate = items.filterIsInstance<ListItem.Device>().size >= 2
                val newEntity = DeviceViewHolder.Entity(
                        listItem,
                        canBeRemoved,
                        showRegisteredAtDate,
                        viewModel::onDeviceRemoveClicked
                )
                // Skips redundant executePendingBindings calls when nothing changed. Equality
                // includes the bound method reference, which compares equal when it is built from
                // the same view model and function.
                if (it.entity != newEntity) {
                    it.entity = newEntity
                    it.binding.entity = newEntity
                    it.binding.executePendingBindings()
                }
            }
            is ListItem.AddDevice -> (holder as AddDeviceViewHolder).let {
                // This entity holds only the add-device callback, so after the first bind it
                // normally matches the existing one and the row is not rebound.
                val newEntity = AddDeviceViewHolder.Entity(viewModel::onAddDeviceClicked)
                if (it.entity != newEntity) {
                    it.entity = newEntity
                    it.binding.entity = newEntity
                    it.binding.executePendingBindings()
                }
            }
            is ListItem.MaxDevicesReached -> {
                // do nothing
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder =
            when (ListItem.Type.values().first {
                it.viewTypeStrategy.covers(viewType)
            }) {
                ListItem.Type.DEVICE -> DeviceViewHolder(
                        TrustedDevicesDeviceItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
                ListItem.Type.ADD_DEVICE -> AddDeviceViewHolder(
                        TrustedDevicesAddDeviceItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
                ListItem.Type.MAX_REACHED -> MaxReachedViewHolder(
                        TrustedDevicesMaxReachedItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
            }
}
