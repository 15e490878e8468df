package de.jaltavo.app.reward.ui.drawer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.core.common.internal.util.ResourceHelper
import mx.payback.client.android.R

/**
 * Spacing of the category slider: the outer margin before the first and after the last category,
 * the smaller gap between them.
 */
class RewardDrawerCategorySliderDecoration(resourceHelper: ResourceHelper) : RecyclerView.ItemDecoration() {

    private val outerSpacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_02)

    private val innerSpacing = resourceHelper.getDimensionPixelSize(R.dimen.ds_spacing_01)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) outerSpacing else innerSpacing
        outRect.right = if (position == last) outerSpacing else 0
    }
}
