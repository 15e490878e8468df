/*
 * Shows an on-screen digit pad that types into the pin field through an InputConnection rather
 * than the soft keyboard. Assigning entity pushes the hint, digit limit and error into the
 * data-bound layout, and shakes the field when an error is present. The binding is inflated lazily
 * and first forced by initView during init. The connection is built on the first key press and is
 * then shared by the digit, Done and backspace handlers.
 */
package de.jaltavo.core.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.TextView
import de.jaltavo.core.ui.databinding.RedeemPadViewBinding
import mx.payback.client.android.R

class RedeemPadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val text: String
        get() = checkNotNull(binding.pinInputLayout.editText).text.toString()
    data class Entity(var hint: String, var maxDigits: Int, var onDoneClicked: (Int)->Unit, var errorMessage: String? = null)

    /**
     * The initializer writes the backing field directly, so neither the setter nor the binding
     * runs here; with maxDigits 0, Done only acts while the field is empty.
     */
    var entity = Entity("", 0, {})
        set(value) {
            field = value
            // Running the binding now, rather than on the next frame, lets the error check below
            // see the new error instead of the previous one.
            binding.entity = field
            binding.executePendingBindings()
            if (binding.pinInputLayout.error != null) {
                binding.pinInputLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.share_error))
            }
        }

    private val binding: RedeemPadViewBinding by lazy {
        RedeemPadViewBinding.inflate(LayoutInflater.from(context), this, true).also {
            checkNotNull(it.pinInputLayout.editText).apply {
                // TYPE_NULL keeps the soft keyboard from opening, so only the pad supplies input.
                inputType = InputType.TYPE_NULL
                requestFocus()
            }
        }
    }

    private val inputConnection: InputConnection by lazy {
        checkNotNull(checkNotNull(binding.pinInputLayout.editText).onCreateInputConnection(EditorInfo()))
    }

    init {
        initView()
    }

    private fun initView() {
        // Digit keys commit their label as input.
        binding.key1Button.setOnClickListener {
            // Cursor position 1 places the cursor after the inserted label, so pressing 7 then 3
            // yields 73; the clicked view must be a TextView or the cast throws.
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key2Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key3Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key4Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key5Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key6Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key7Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key8Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key9Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        binding.key0Button.setOnClickListener {
            inputConnection.commitText((checkNotNull(it) as TextView).text, 1)
        }
        // Done button clicked. Finishes the composing text once all digits are entered.
        binding.doneButton.setOnClickListener {
            // For example, with maxDigits 4, the text 123 does nothing and 1234 finishes
            // composing.
            if (text.length == entity.maxDigits) {
                inputConnection.finishComposingText()
            }
        }
        // Backspace button clicked. Removes one character from the right, if available.
        binding.backspaceImage.setOnClickListener {
            inputConnection.deleteSurroundingText(1, 0)
        }
    }
}
