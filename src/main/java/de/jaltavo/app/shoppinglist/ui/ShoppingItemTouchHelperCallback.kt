/*
 * Turns RecyclerView drag and swipe gestures into calls on an ItemTouchHelperAdapter, and paints a
 * colored rounded background with an icon behind a row while it is swiped. getMovementFlags sets
 * which gestures each view type allows. onMove sends each new position pair to onItemMove and
 * records it in fromPosition/toPosition. clearView, which runs when a gesture ends, reports
 * onItemDrop only if a move was recorded, then resets both fields. A finished swipe goes straight
 * to onItemSwipe.
 */
package de.jaltavo.app.shoppinglist.ui

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.media.session.MediaSessionCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import mx.payback.client.android.R

internal class ShoppingItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {
    /**
     * Int.MIN_VALUE means "no move recorded". onMove sets both fields together and clearView
     * resets them, so picking up and releasing a row without moving it never calls onItemDrop.
     */
    private var fromPosition = Int.MIN_VALUE
    private var toPosition = Int.MIN_VALUE
    /**
     * Decoded from resources on the first right swipe and reused after that; bitmapRight works the
     * same way for left swipes.
     */
    private lateinit var bitmapLeft: Bitmap
    private lateinit var bitmapRight: Bitmap
    /**
     * One paint object shared by both swipe directions; only its color is changed before each
     * draw.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
    }
    /**
     * Reused rectangle whose four edges are overwritten on every swipe frame.
     */
    private val rect = RectF(0f, 0f, 0f, 0f)
    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (fromPosition != Int.MIN_VALUE && toPosition != Int.MIN_VALUE) {
            // Reports the holder's current adapterPosition, which is where the row ended up after
            // all moves, not the stored toPosition.
            adapter.onItemDrop(viewHolder.adapterPosition)
            fromPosition = Int.MIN_VALUE
            toPosition = Int.MIN_VALUE
        }
    }

    /**
     * The first argument to makeMovementFlags gives the drag directions and the second gives the
     * swipe directions.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragAndSwipeFlags = makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START or ItemTouchHelper.END)

        return when {
            viewHolder.itemViewType == ShoppingListPayload.ShoppingItemViewType.ITEM.value -> {
                // items can be dragged and swiped
                dragAndSwipeFlags
            }
            // DONE rows get 0 as drag flags, so they can be swiped sideways but not reordered.
            viewHolder.itemViewType == ShoppingListPayload.ShoppingItemViewType.DONE.value -> {
                // done items can only be swiped
                makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)
            }
            else -> // no gestures for other view types
                0
        }
    }

    override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float,
            actionState: Int, isCurrentlyActive: Boolean) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val viewItem = viewHolder.itemView
            val viewHeight = viewItem.height
            val context = viewItem.context
            val viewWidth = viewItem.width
            // Used by the check below, which draws the background only while dX lies in [-width,
            // width]. For example, width 1080 with dX -300 passes.
            val width = viewWidth.toFloat()

            // Item is swiped
            if (dX + width >= 0 && dX - width <= 0) {
                // Get view margin
                val itemLayoutParams = viewItem.layoutParams
                // The cast requires the row to carry RecyclerView.LayoutParams; any other params
                // type throws ClassCastException here.
                val leftMargin = (itemLayoutParams as RecyclerView.LayoutParams).leftMargin.toFloat()
                val margin = context.resources.getDimension(R.dimen.shopping_list_icon_margin)
                // The right-swipe icon is inset from the left by the margin dimension plus the
                // card's own left margin. The left-swipe icon uses only the margin dimension,
                // measured from the right edge.
                val iconMargin = margin + leftMargin
                val backgroundCornerOffset = context.resources.getDimension(R.dimen.shopping_list_cardview_default_radius)

                //// Swipe to the right
                if (dX > 0) {
                    paint.color = MediaSessionCompat.resolveColorAttr(context, R.attr.colorPositive)
                    // Init bitmap
                    if (!this::bitmapLeft.isInitialized) {
                        bitmapLeft = BitmapFactory.decodeResource(context.resources, R.drawable.shopping_list_ic_task_swipe_done)
                    }
                    // Centers the icon vertically. A 120px row with a 48px bitmap gives an offset
                    // of 36.
                    val scaledVerticalOffset = viewHeight / 2f - bitmapLeft.height / 2f
                    // The indexed assignment calls RectF.set(left, top, right, bottom). The right
                    // edge is dX + leftMargin + twice the corner radius, so dX 200, margin 16 and
                    // radius 8 give 232.
                    rect[viewItem.left.toFloat(), viewItem.top.toFloat(), dX + leftMargin + 2 * backgroundCornerOffset] = viewItem.bottom.toFloat()
                    c.drawRoundRect(rect, backgroundCornerOffset, backgroundCornerOffset, paint)
                    c.drawBitmap(bitmapLeft, iconMargin, viewItem.top + scaledVerticalOffset, null as Paint?)
                } else if (dX < 0) {
                    // Swipe to the left
                    paint.color = MediaSessionCompat.resolveColorAttr(context, R.attr.colorNegative)

                    // Init bitmap
                    if (!this::bitmapRight.isInitialized) {
                        bitmapRight = BitmapFactory.decodeResource(context.resources, R.drawable.shopping_list_ic_task_swipe_delete)
                    }
                    val scaledVerticalOffset = viewHeight / 2f - bitmapRight.height / 2f
                    val bitmapWidth = bitmapRight.width.toFloat()
                    // dX is negative here, so the left edge moves inward from the right. Right
                    // 1080, dX -200 and radius 8 give a left edge of 864.
                    rect[viewItem.right + dX - 2 * backgroundCornerOffset, viewItem.top.toFloat(), viewItem.right.toFloat()] = viewItem.bottom.toFloat()
                    c.drawRoundRect(rect, backgroundCornerOffset, backgroundCornerOffset, paint)
                    // Places the icon so its right side sits one margin in from the row's right
                    // edge.
                    c.drawBitmap(bitmapRight, viewItem.right - bitmapWidth - margin, viewItem.top + scaledVerticalOffset, null as Paint?)
                }
            }
        }

        // Runs for every action state, so the default drawing of the row follows the background,
        // and drag frames get only the default behavior.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val sourcePosition = source.adapterPosition
        val targetPosition = target.adapterPosition

        // skip moves onto the same position and repeated moves between the same positions
        return if (sourcePosition == targetPosition || sourcePosition == fromPosition && targetPosition == toPosition) {
            false
        } else {
            // Stores the pair so the next identical callback is skipped, and so clearView knows a
            // move took place.
            fromPosition = sourcePosition
            toPosition = targetPosition
            // The adapter's answer becomes this callback's return value, which decides whether the
            // move is accepted.
            adapter.onItemMove(sourcePosition, targetPosition)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction is passed on unchanged as the ItemTouchHelper direction constant.
        adapter.onItemSwipe(viewHolder.adapterPosition, direction)
    }

    companion object
}
