/*
 * Answers DiffUtil's questions about two collections by position. It uses the caller's comparators
 * where they are given, and falls back to equals where a comparator is absent or returns null.
 */
package de.jaltavo.core.android.ext

import androidx.recyclerview.widget.DiffUtil

internal class NotifyChangesCallback(
    private val oldList: Collection<Any?>,
    private val newList: Collection<Any?>,
    private val contentsComparator: ((Any?, Any?) -> Boolean?)?,
    private val itemsComparator: ((Any?, Any?) -> Boolean?)?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * For a List, elementAt reads by index. Any other Collection is walked from its start on every
     * call.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.elementAt(oldItemPosition).let { oldItem ->
            newList.elementAt(newItemPosition).let { newItem ->
                itemsComparator?.invoke(oldItem, newItem) ?: (oldItem == newItem)
            }
        }

    /**
     * DiffUtil asks this only for pairs already reported as the same item. With no comparators
     * both checks are plain equality, so such pairs always match.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.elementAt(oldItemPosition).let { oldItem ->
            newList.elementAt(newItemPosition).let { newItem ->
                contentsComparator?.invoke(oldItem, newItem) ?: (oldItem == newItem)
            }
        }
}
