/*
 * Builds a horizontal row of numbered step markers joined by dotted dividers, and rebuilds it from
 * scratch on every entity assignment. The setter checks the new state, stores it, then adds each
 * item and the divider after it in order. While they are added, dimStep reads the stored selection
 * to fade everything that lies after the selected step.
 */
package de.jaltavo.core.ui.ds.stepindicator

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import de.jaltavo.core.ui.ext.toPixelOffset
import mx.payback.client.android.R

class StepIndicatorView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) : LinearLayout(context, attributes) {

    /**
     * The default is stored without running the setter, so no children exist until entity is first
     * assigned.
     */
    var entity: Entity = Entity(3, 2)
        set(value) {
            require(value.selected < value.steps) { "Selected step cannot be bigger than or equal to the step count: steps = ${value.steps}, selected = ${value.selected}" }
            require(value.steps > 0) { "Step count cannot be lower than or equal to 0: steps = ${value.steps}" }
            require(value.selected >= 0) { "Selected step cannot be lower than 0: selected = ${value.selected}" }

            // Must come before the loop: dimStep reads entity.selected, so storing the value later
            // would dim against the previous selection.
            field = value

            removeAllViews()

            val steps = value.steps
            for (index in 0 until steps) {

                addView(StepIndicatorItemView(context).apply {
                    entity = StepIndicatorItemView.Entity((index + 1).toString())
                    dimStep(this, index, false)
                })

                if (index < steps - 1) {
                    addView(View(context).apply {
                        setBackgroundResource(R.drawable.pb_step_indicator_dotted_line)
                        layoutParams = LayoutParams(0, 4.toPixelOffset(), 1f).apply {
                            setMargins(4.toPixelOffset(), 0, 4.toPixelOffset(), 0)
                        }
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            setLayerType(LAYER_TYPE_SOFTWARE, null)
                        }

                        dimStep(this, index, true)
                    })
                }
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun dimStep(view: View, index: Int, divider: Boolean) {
        // Example with selected = 1 and 3 steps: items 0 and 1 stay opaque and item 2 fades;
        // divider 0 stays opaque and divider 1 fades, so only the path up to the selected step is
        // highlighted.
        if (divider && index >= entity.selected || !divider && index >= entity.selected + 1) {
            view.alpha = 0.25f
        }
    }

    data class Entity(
        val steps: Int,
        val selected: Int
    )

    companion object
}
