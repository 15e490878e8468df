/*
 * Shows one numbered step marker: assigning entity hands the label to the data-bound layout and
 * flushes pending bindings right away, so the number is drawn in the same frame.
 */
package de.jaltavo.core.ui.ds.stepindicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.jaltavo.core.ui.databinding.StepIndicatorItemViewBinding

class StepIndicatorItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var entity: Entity = Entity("0")
        set(value) {
            field = value
            binding.entity = value
            binding.executePendingBindings()
        }

    val binding = StepIndicatorItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    data class Entity(val stepNumber: String)

}
