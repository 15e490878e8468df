/*
 * A FrameLayout that inflates PinPadViewBinding into itself and hands each assigned Entity to the
 * binding. Because the binding is lazy and the default initializer bypasses the setter, the layout
 * is inflated only on the first assignment to entity.
 */
package de.jaltavo.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.jaltavo.core.ui.databinding.PinPadViewBinding

class PinPadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: PinPadViewBinding by lazy {
        PinPadViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Entity used within the Binding layout file
     */
    var entity: Entity = Entity(
        forgotPinText = "",
        onPinSubmitted = {},
        onForgotPinClicked = {},
        onBiometricClicked = {},
        biometricVisibility = false,
        validationFailed = false
    )
        set(value) {
            field = value
            binding.entity = value
            // Applies the new values now instead of on the next frame.
            binding.executePendingBindings()
        }

    /**
     * Data-class equality compares the lambdas by reference.
     */
    data class Entity(
        val forgotPinText: String,
        val onPinSubmitted: (String) -> Unit,
        val onForgotPinClicked: () -> Unit,
        val onBiometricClicked: () -> Unit,
        val biometricVisibility: Boolean,
        val validationFailed: Boolean
    )
}
