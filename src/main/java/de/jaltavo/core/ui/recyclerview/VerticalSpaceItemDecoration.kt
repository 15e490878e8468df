/*
 * Places a fixed bottom gap judged by adapter position, not by layout order.
 */
package de.jaltavo.core.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [verticalSpace] pixels under every item but the last.
 */
class VerticalSpaceItemDecoration(private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter, the count reads as 0 and the compared position becomes -1. That is also
        // what a view without an adapter position returns, so such a view gets no space.
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = verticalSpace
        }
    }
}
