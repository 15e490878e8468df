/*
 * Holds the binding for a header row in the service grid; Entity carries the string resource id of
 * its label.
 */
package de.jaltavo.service.ui.viewholder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.service.databinding.ServiceGridItemHeaderBinding

class HeaderViewHolder(val binding: ServiceGridItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    data class Entity(@StringRes val label: Int)

}
