/*
 * Drives a RecyclerView for the shopping list from a ShoppingListPayload. Each payload row picks a
 * view type, which sets the layout inflated in onCreateViewHolder and the view model bound in
 * onBindViewHolder. New payloads arrive through updatePayload, which diffs them against the
 * current one. Drag and swipe arrive through the ItemTouchHelperAdapter hooks of an
 * ItemTouchHelper built around this adapter: onItemMove reorders the payload in place and logs id
 * pairs in dbSwapOperations, and onItemDrop hands that log to the view model and clears it.
 * viewModel is set from outside; while it is null, swipes and drops reach no one.
 */
package de.jaltavo.app.shoppinglist.ui

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.shoppinglist.databinding.ShoppingListAddViewBinding
import de.jaltavo.app.shoppinglist.databinding.ShoppingListEmptyViewBinding
import de.jaltavo.app.shoppinglist.databinding.ShoppingListGroupDividerViewBinding
import de.jaltavo.app.shoppinglist.databinding.ShoppingListItemViewBinding
import de.jaltavo.app.shoppinglist.di.ShoppingListComponent
import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModel
import de.jaltavo.core.di.injector.Injector
import java.util.Collections
import javax.inject.Inject
import mx.payback.client.android.R

class ShoppingListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    /**
     * Filled by injector().inject(this) in init, so it is ready before any row is bound.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var payload = ShoppingListPayload()
    var viewModel: ShoppingListViewModel? = null
    val itemTouchHelper: ItemTouchHelper
    /**
     * Swaps made during the current drag, in order, as (moved id, passed id) pairs; onItemMove
     * adds to it and onItemDrop empties it.
     */
    val dbSwapOperations = arrayListOf<Pair<Long, Long>>()

    init {
        injector().inject(this)
        val shoppingItemTouchHelperCallback = ShoppingItemTouchHelperCallback(this)
        itemTouchHelper = ItemTouchHelper(shoppingItemTouchHelperCallback)
    }

    fun updatePayload(payload: ShoppingListPayload) {
        // The diff is computed while this.payload still holds the old rows; the field is swapped
        // before dispatch so that RecyclerView reads counts and rows from the new payload when it
        // reacts.
        val diffCheck = DiffUtil.calculateDiff(ShoppingListPayloadDiffUtilCallback(this.payload, payload))
        this.payload = payload
        diffCheck.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        // With done items hidden, the trailing DONE rows fall past this count and are never bound.
        return payload.getVisibleCount()
    }

    private val ShoppingListPayload.ShoppingListItem.viewType: Int
        get() = shoppingItemViewType.value

    override fun getItemViewType(position: Int): Int {
        return payload.items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShoppingItemViewHolder<*>

        when (viewHolder.itemViewType) {

            ShoppingListPayload.ShoppingItemViewType.ADD_ITEM.value -> (viewHolder.binding as ShoppingListAddViewBinding).viewModel = viewModel

            ShoppingListPayload.ShoppingItemViewType.ITEM.value,
            ShoppingListPayload.ShoppingItemViewType.DONE.value -> {
                val shoppingItemBinding = viewHolder.binding as ShoppingListItemViewBinding
                // A fresh item view model is made on every bind, including rebinds of recycled
                // holders, and is given that row's entity.
                val itemViewModel = viewModelFactory.create(ShoppingItemViewModel::class.java).also {
                    it.observable.shoppingItem = payload.items[position].shoppingItemEntity
                }

                shoppingItemBinding.viewModel = itemViewModel
            }

            ShoppingListPayload.ShoppingItemViewType.GROUP_DIVIDER.value -> (viewHolder.binding as ShoppingListGroupDividerViewBinding).viewModel = viewModel
        }

        // Applies the bindings at once so the row shows its data in this layout pass; EMPTY_VIEW
        // rows get no variable but still pass through here.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ShoppingListPayload.ShoppingItemViewType.ADD_ITEM.value -> ShoppingItemViewHolder(ShoppingListAddViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), viewType)
            ShoppingListPayload.ShoppingItemViewType.ITEM.value -> ShoppingItemViewHolder(ShoppingListItemViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), viewType)
            ShoppingListPayload.ShoppingItemViewType.GROUP_DIVIDER.value -> ShoppingItemViewHolder(ShoppingListGroupDividerViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), viewType)
            ShoppingListPayload.ShoppingItemViewType.EMPTY_VIEW.value -> ShoppingItemViewHolder(ShoppingListEmptyViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), viewType)
            // DONE rows reuse the item layout; only the view type tells them apart from ITEM rows,
            // and onItemMove never moves them.
            ShoppingListPayload.ShoppingItemViewType.DONE.value -> ShoppingItemViewHolder(ShoppingListItemViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), viewType)
            else -> throw IllegalStateException("unknown viewType $viewType")
        }
    }

    private fun injector(): ShoppingListComponent {
        return Injector.injectorMap.getValue(ShoppingListComponent::class.java) as ShoppingListComponent
    }

    override fun onItemSwipe(position: Int, swipeDirection: Int) {
        val entity = payload.items[position].shoppingItemEntity

        viewModel?.onItemSwiped(entity, swipeDirection)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        var position = fromPosition
        val swapDownward = toPosition > fromPosition

        var hasMoved = false

        // Walks one step at a time toward toPosition, so a long drag becomes a chain of adjacent
        // swaps. Example: ITEM rows A, B, C at 1 to 3, moving from 1 to 3, swaps 1 and 2 and logs
        // (A, B), then swaps 2 and 3 and logs (A, C), giving B, C, A.
        while (position != toPosition) {
            val adjacentIndex = if (swapDownward) position + 1 else position - 1

            val thisItem = payload.getItem(position)
            val thisId = thisItem.id
            val thisViewType = thisItem.shoppingItemViewType

            val adjacentItem = payload.getItem(adjacentIndex)
            val adjacentId = adjacentItem.id
            val adjacentViewType = adjacentItem.shoppingItemViewType

            // we can only move an item if the item and the adjacent item are both of ITEM view type
            if (thisViewType == ShoppingListPayload.ShoppingItemViewType.ITEM && adjacentViewType == ShoppingListPayload.ShoppingItemViewType.ITEM) {

                // swap readable payload
                Collections.swap(payload.items, position, adjacentIndex)

                // store the swap operation in the swap operation array
                val swapEntry = Pair(thisId, adjacentId)
                // Dragging back over the same neighbour repeats the last pair: moving A from 3 to
                // 2 in the example gives (A, C) again, so that entry is dropped and the log undoes
                // the swap.
                if (dbSwapOperations.isNotEmpty() && dbSwapOperations[dbSwapOperations.size - 1] == swapEntry) {
                    // delete swap operation if we're swapping back to the original position
                    dbSwapOperations.removeAt(dbSwapOperations.size - 1)
                } else {
                    // add another swap operation to the history
                    dbSwapOperations.add(swapEntry)
                }

                // notify recycler view
                notifyItemMoved(position, adjacentIndex)

                hasMoved = true
            }

            // The position advances even when no swap happened, so a step across a non-ITEM row
            // leaves both rows in place.
            position = if (swapDownward) position + 1 else position - 1
        }

        return hasMoved
    }

    override fun onItemDrop(position: Int) {
        val swapOperations = arrayListOf<Pair<Long, Long>>()
        // A copy is handed on because dbSwapOperations is cleared right after, which would
        // otherwise empty the list the view model received.
        swapOperations.addAll(dbSwapOperations)

        viewModel?.onItemsDragged(swapOperations, position)

        dbSwapOperations.clear()
    }
}
