package de.jaltavo.app.shoppinglist.ui

/**
 * Receives drag and swipe results from ShoppingItemTouchHelperCallback. Positions are adapter
 * positions read from the view holder involved in the gesture.
 */
internal interface ItemTouchHelperAdapter {
    /**
     * when an Item is moved in the list.
     *
     * @param fromPosition the current position in the list.
     * @param toPosition   the target position in the list.
     * @return true if the item can be moved to the target position; otherwise, returns false.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * when an item completes the drag and is dropped.
     *
     * @param position the current position of the item that got dragged.
     */
    fun onItemDrop(position: Int)

    /**
     * when an item is swiped.
     *
     * @param position the current position of the swiped item.
     * @param direction the direction the item got swiped.
     */
    fun onItemSwipe(position: Int, direction: Int)
}
