/*
 * Binds the edit dialog's text field both ways to the edit view model's observable. Property
 * changes and setViewModel set dirty bits. executeBindings then pushes the text into the field and
 * moves the cursor to its end, while the inverse listener writes each user edit back to the
 * observable's text. A setup step that runs only on full invalidation installs the editor-action
 * callback, the text watcher and the input type. Any editor action marks the observable's view
 * action as the positive action.
 */
package de.jaltavo.app.shoppinglist.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModel
import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModelObservable
import de.jaltavo.app.shoppinglist.generated.callback.OnEditorActionListener
import de.jaltavo.app.shoppinglist.ui.widget.ClearableEmojiAppCompatEditText
import mx.payback.client.android.R

class ShoppingListEditDialogFragmentBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : ShoppingListEditDialogFragmentBinding(_bindingComponent, _root, 1), OnEditorActionListener.Listener {
    // writes the edited text back into the view model
    val editTextAndroidTextAttrChanged = InverseBindingListener {
        // Runs on each text change once installed through the text watcher during setup; if the
        // view model or its observable is null, the edit is not stored anywhere.
        val text = TextViewBindingAdapter.getTextString(editText)
        val viewModel = this.viewModel
        if (viewModel != null) {
            val observable = viewModel.observable as ShoppingItemEditViewModelObservable?
            if (observable != null) {
                observable.text = text
            }
        }
    }
    /**
     * Bits: 1 the observable as a whole, 2 the view model, 4 property id 214, 8 property id 215,
     * 16 full invalidation and setup. The initial -1 is overwritten by invalidateAll in init.
     */
    var mDirtyFlags = -1L
    val rootLayout: FrameLayout
    val editText: ClearableEmojiAppCompatEditText
    val mCallback1: TextView.OnEditorActionListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null
        editText = bindings[1] as ClearableEmojiAppCompatEditText
        editText.tag = null
        _root.setTag(R.id.dataBinding, this)
        // Created with this binding as the listener and source id 1; it is installed on the field
        // only in the setup block of executeBindings.
        mCallback1 = OnEditorActionListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 16 matches the setup mask and both value masks (23 and 27), so text, cursor and
            // listener setup all rerun.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int) = when (localFieldId) {
        0 -> {
            value as ShoppingItemEditViewModelObservable?
            handleFieldChange(fieldId)
        }
        else -> false
    }

    /**
     * Id 214 sets bit 4, which only the text mask 23 includes; id 215 sets bit 8, which only the
     * cursor mask 27 includes; id 0 sets bit 1, which both include.
     */
    fun handleFieldChange(fieldId: Int) = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        }
        214 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            true
        }
        215 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            true
        }
        else -> false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (236 == variableId) {
            setViewModel(variable as ShoppingItemEditViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ShoppingItemEditViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var observableText: String? = null
        var observableCursorPosition = 0
        if ((dirtyFlags and 31) != 0L) {
            val observableField = viewModel?.observable as ShoppingItemEditViewModelObservable?
            updateRegistration(0, observableField)

            if ((dirtyFlags and 23) != 0L && observableField != null) {
                observableText = observableField.text
            }
            if ((dirtyFlags and 27) != 0L && observableField != null) {
                // The cursor target is the full text length, which is the end of the text: for
                // "Milk" it is 4.
                observableCursorPosition = observableField.text.length
            }
        }
        // Only bit 16 reaches here, so listener, watcher and input type are set on invalidateAll
        // and not on ordinary property changes.
        if ((dirtyFlags and 16) != 0L) {
            editText.setOnEditorActionListener(mCallback1)
            MediaSessionCompat.showKeyboard(editText, true)
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextAndroidTextAttrChanged)
            if (getBuildSdkInt() >= 3) {
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            }
        }
        // Runs before the selection step so the cursor index is applied to text already in the
        // field.
        if ((dirtyFlags and 23) != 0L) {
            TextViewBindingAdapter.setText(editText, observableText)
        }
        if ((dirtyFlags and 27) != 0L) {
            // A zero length skips the selection, and so does a blank field such as three spaces,
            // even though its length is 3; the cursor then stays where it is.
            if (observableCursorPosition > 0) {
                if (!editText.text.isNullOrBlank()) {
                    this.editText.setSelection(observableCursorPosition)
                }
            }
        }
    }

    override fun _internalCallbackOnEditorAction(
        sourceId: Int,
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Source id, action id and key event are ignored: any editor action with a view model sets
        // the positive action and returns true to consume it; without a view model it returns
        // false.
        val viewModelActionImeClicked = viewModel
        var viewModelObservable: ShoppingItemEditViewModelObservable? = null

        if (viewModelActionImeClicked != null) {
            // The non-null cast requires the observable to exist whenever a view model is set.
            viewModelObservable = viewModelActionImeClicked.observable as ShoppingItemEditViewModelObservable
            viewModelObservable.viewAction = ShoppingItemEditViewModelObservable.ViewAction.POSITIVE_ACTION
            return true
        }
        return false
    }
}
