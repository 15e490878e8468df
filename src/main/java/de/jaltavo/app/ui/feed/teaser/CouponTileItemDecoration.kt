/*
 * Sets spacing around each item in a RecyclerView from its adapter position. The first and last
 * items get a full spacing on their outer side, and neighbours get half a spacing each. With a
 * spacing s and three items, the lefts are s, s/2, s/2 and the rights are s/2, s/2, s, so every
 * gap is s. Setting includeEdges removes the top and bottom offsets and the outer sides of the
 * first and last items.
 */
package de.jaltavo.app.ui.feed.teaser

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.jaltavo.core.ui.ext.toPixelOffset

internal class CouponTileItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = 16.toPixelOffset()

    var includeEdges = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams

        params.getViewLayoutPosition()
        outRect.set(0, 0, 0, 0)

        if (!includeEdges) {
            outRect.top = spacing
            outRect.bottom = spacing
        }

        outRect.left = when {
            parent.getChildAdapterPosition(view) == 0 && includeEdges -> 0
            parent.getChildAdapterPosition(view) == 0 -> spacing
            else -> spacing / 2
        }

        outRect.right = when {
            isLastItem(view, parent) && includeEdges -> 0
            isLastItem(view, parent) -> spacing
            else -> spacing / 2
        }
    }

    /**
     * A tile with no adapter yields null, so the result is false.
     */
    private fun isLastItem(
        view: View,
        parent: RecyclerView
    ): Boolean = parent.adapter?.itemCount?.minus(1) == parent.getChildAdapterPosition(view)
}
