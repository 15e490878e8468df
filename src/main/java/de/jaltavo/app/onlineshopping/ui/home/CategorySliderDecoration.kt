/*
 * Spaces slider items horizontally. Each gap between neighbors comes from half of ds_spacing_01 on
 * both facing sides, with no spacing at the list's outer ends, top or bottom.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

class CategorySliderDecoration(private val resourceHelper: ResourceHelper) :
    RecyclerView.ItemDecoration() {

    private val spacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.bottom = 0
        outRect.top = 0

        // No outer spacing before the first and after the last item
        outRect.left = if (parent.getChildAdapterPosition(view) == 0) 0 else spacing / 2
        // With spacing 9, inner items get 4 per side (integer division), so neighbors sit 8 apart.
        // A one-item list gets 0 on both sides. A null adapter never matches, so right stays at
        // half.
        outRect.right =
            if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)) 0 else spacing / 2
    }
}
