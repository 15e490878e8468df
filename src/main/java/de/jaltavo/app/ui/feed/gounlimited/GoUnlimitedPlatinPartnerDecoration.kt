/*
 * Gives each item half the spacing dimension on every side that faces a neighbour. The first
 * item's left edge and the last item's right edge get none, and top and bottom are always zero.
 */
package de.jaltavo.app.ui.feed.gounlimited

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

/**
 * Decoration responsible for defining item offset.
 */
internal class GoUnlimitedPlatinPartnerDecoration (
    private val resourceHelper: ResourceHelper
) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction. With an odd pixel value the integer halves lose a pixel: for
     * example, 9 gives 4 on each side and an 8-pixel gap.
     */
    private val spacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams

        params.getViewLayoutPosition()

        getItemOffsets(outRect, params.getViewLayoutPosition(), parent)

        outRect.bottom = 0
        outRect.top = 0

        // Worked example with spacing 8 and three items: item 0 gets left 0 and right 4, item 1
        // gets 4 and 4, and item 2 gets left 4 and right 0, so each gap between neighbours is 8.
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) 0 else spacing / 2

        val position = parent.getChildAdapterPosition(view)
        // itemCount is null when no adapter is attached. Then no position equals it, and right
        // stays at half the spacing.
        val itemCount = parent.adapter?.itemCount

        outRect.right = if (position == itemCount?.minus(1)) 0 else spacing / 2
    }
}
