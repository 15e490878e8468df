/*
 * Draws thin translucent dividers between RecyclerView items. getItemOffsets reserves a
 * dividerSize strip at the bottom of each item (vertical) or on its right side (horizontal).
 * onDraw paints the divider inside that strip, using each child's decorated bounds plus its
 * translation. The orientation is checked only in init, and both overrides treat any value other
 * than VERTICAL as horizontal.
 */
package de.jaltavo.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.core.ui.ext.toPixelOffset
import kotlin.math.roundToInt
import mx.payback.client.android.R

class DividerItemDecoration(
    context: Context,
    var orientation: Int,
    private var skipLastDivider: Boolean = true,
    private var skipFirstDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * The colour is resolved from the theme attribute R.attr.colorOnSurface, and its alpha is set
     * from R.dimen.ds_alpha_12 through the MediaSessionCompat helpers.
     */
    private var divider: Drawable = ColorDrawable(MediaSessionCompat.resolveColorAttr(context, R.attr.colorOnSurface)).also {
        it.alpha = MediaSessionCompat.alphaTo255(MediaSessionCompat.getFloatDimen(context, R.dimen.ds_alpha_12))
    }
    /**
     * A scratch rect reused for every child in onDraw; getDecoratedBoundsWithMargins overwrites it
     * on each pass, so no allocation happens per frame.
     */
    private val bounds = Rect()

    init {
        require(orientation == RecyclerView.VERTICAL || orientation == RecyclerView.HORIZONTAL) {
            "Invalid orientation. It should be either HORIZONTAL or VERTICAL"
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            // Java's Rect.set(left, top, right, bottom) used as an indexed set: only the bottom
            // gets dividerSize, which is the strip onDraw fills.
            outRect[0, 0, 0] = dividerSize
        } else {
            outRect[0, 0, dividerSize] = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // getDecoratedBoundsWithMargins needs a layout manager; returning here also makes the
        // later !! calls hold.
        parent.layoutManager ?: return
        if (orientation == RecyclerView.VERTICAL) {
            canvas.save()
            val left: Int
            val right: Int
            // With clipToPadding the canvas is clipped to the padded area, so dividers never draw
            // over the padding. The save/restore pair undoes this clip.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left,
                    parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }
            // This skips the last attached child, not the last adapter item. With 5 children,
            // dividers are drawn under children 0 to 3. With 0 children the range 0 until -1 is
            // empty.
            val childCount = parent.childCount - if (skipLastDivider) 1 else 0
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // Adapter position 0 is skipped only while that item is attached.
                if (skipFirstDivider && position == 0) {
                    continue
                }
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY makes the divider follow item animations. top = bottom -
                // dividerSize keeps it inside the offset reserved in getItemOffsets.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
            canvas.restore()
        } else {
            canvas.save()
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                canvas.clipRect(
                    parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }
            val childCount = parent.childCount - if (skipLastDivider) 1 else 0
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (skipFirstDivider && position == 0) {
                    continue
                }
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                val right = bounds.right + child.translationX.roundToInt()
                val left = right - dividerSize
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
            canvas.restore()
        }
    }

    companion object {
        /**
         * Computed once and shared by all instances.
         */
        private val dividerSize = 1.toPixelOffset()
    }
}
