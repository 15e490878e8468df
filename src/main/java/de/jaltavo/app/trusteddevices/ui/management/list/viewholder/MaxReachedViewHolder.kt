/*
 * Wraps only the root view of the max-reached list row; it keeps neither a binding reference nor
 * an entity.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesMaxReachedItemBinding

class MaxReachedViewHolder(binding: TrustedDevicesMaxReachedItemBinding) : RecyclerView.ViewHolder(binding.root)
