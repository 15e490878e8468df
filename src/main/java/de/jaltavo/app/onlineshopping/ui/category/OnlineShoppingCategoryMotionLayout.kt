/*
 * Reads three view ids from XML attributes and blocks nested scrolling started by those views, so
 * that scrolling inside them does not reach the MotionLayout's nested-scroll handling and its
 * transitions.
 */
package de.jaltavo.app.onlineshopping.ui.category

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

import mx.payback.client.android.R

class OnlineShoppingCategoryMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MotionLayout(context, attrs, 0) {

    private var firstTargetId = 0
    private var secondTargetId = 0
    private var thirdTargetId = 0

    /**
     * Styleable indexes 1, 2 and 0 supply the first, second and third ids; a missing attribute
     * leaves an id at 0. The TypedArray is recycled once all three are read.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.OnlineShoppingCategoryMotionLayout).apply {
            firstTargetId = getResourceId(1, 0)
            secondTargetId = getResourceId(2, 0)
            thirdTargetId = getResourceId(0, 0)
            recycle()
        }
    }

    /**
     * Returning false refuses nested scrolling from the listed targets; any other target goes
     * through the normal MotionLayout path.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        if (firstTargetId == target.id || secondTargetId == target.id || thirdTargetId == target.id) {
            false
        } else {
            super.onStartNestedScroll(child, target, axes, type)
        }
}
