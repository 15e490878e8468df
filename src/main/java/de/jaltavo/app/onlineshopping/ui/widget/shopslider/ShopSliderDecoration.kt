/*
 * Spaces slider items horizontally using a design spacing dimension. Each gap between neighbours
 * gets half the spacing from each side, the list's outer edges get none, and vertical offsets are
 * always zero.
 */
package de.jaltavo.app.onlineshopping.ui.widget.shopslider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

class ShopSliderDecoration(private val resourceHelper: ResourceHelper) : RecyclerView.ItemDecoration() {
    private val spacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Half the spacing on each inner side, none before the first and after the last item
        outRect.bottom = 0
        outRect.top = 0
        // With spacing 8 px, each inner gap is 4 + 4 = 8 px. With 9 px, integer division gives 4 +
        // 4 = 8.
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) 0 else spacing / 2
        // With no adapter, the comparison is against null and never matches, so the item keeps
        // half spacing on its right.
        outRect.right = if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)) 0 else spacing / 2
    }
}
