/*
 * Binds the edit-phone screen to a TrustedDevicesEditPhoneViewModel. The text field shows
 * phoneText and writes edits back to it. Each edit is also checked by IsValidPhoneNumberInteractor
 * and the result is handed to the observable. The submit button follows saveButtonEnabled and
 * calls submitRecoveryPhoneNumber when clicked, while the input layout, keyboard and loading
 * indicator follow phoneErrorText, showSoftKeyboard and loading. Changes set bits in dirtyFlags,
 * and executeBindings, run via requestRebind, snapshots and clears them, updating only the views
 * whose masks match and registering the current observable again so its changes return through
 * onFieldChange.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.interactor.IsValidPhoneNumberInteractor
import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneViewModel
import de.jaltavo.app.trusteddevices.ui.backup.phone.TrustedDevicesEditPhoneViewModelObservable
import mx.payback.client.android.R

/**
 * The superclass views come from slots 1, 2, 5, 6 and 7, and slots 0, 3 and 4 are held in this
 * class.
 */
class TrustedDevicesEditPhoneFragmentBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : TrustedDevicesEditPhoneFragmentBinding(bindingComponent, view, 1, bindings[5] as TextView, bindings[2] as TextInputLayout, bindings[1] as CircularProgressIndicator, bindings[6] as TextView, bindings[7] as TextView), OnClickListener.Listener {
    val rootLayout: ConstraintLayout
    val phoneEditText: TextInputEditText
    val submitButton: Button
    /**
     * Pending-rebind bits are 0x1 for the whole observable, 0x2 for a replaced view model, 0x4 to
     * 0x40 for field ids 118, 141, 143, 191 and 167, and 0x80 for a full invalidation. It starts
     * at -1, but init's invalidateAll replaces that with 0x80, and it is only touched under
     * synchronized(this).
     */
    var dirtyFlags: Long = -1L
    val mCallback2: View.OnClickListener
    /**
     * Holds the after-text-changed handler, which is created the first time it is needed and
     * reused afterwards. Only its viewModel is swapped when a new view model arrives.
     */
    var viewModelPhoneNumberAfterTextChangedAndroidx_databinding_adapters_TextViewBindingAdapter_AfterTextChanged: AfterTextChangedImpl? = null

    /**
     * mapBindings fills an 8-slot array, and viewIdMap puts the three text views found only by id
     * into slots 5 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap))

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        phoneEditText = bindings[3] as TextInputEditText
        phoneEditText.tag = null
        submitButton = bindings[4] as Button


        // The tags mapBindings used to find these views are cleared once the views are stored.
        submitButton.tag = null
        phoneInputLayout.tag = null
        loadingIndicator.tag = null
        view.setTag(R.id.dataBinding, this)
        // The click callback has id 1 and is routed to _internalCallbackOnClick.
        mCallback2 = OnClickListener(this, 1)
        // Schedules the first pass, which attaches the click listener and both text callbacks.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 236 is accepted and routed to setViewModel. Any other id returns false.
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesEditPhoneViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesEditPhoneViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x2 is in every value mask and in the watcher mask 0x82, so a new view model
            // refreshes all views and re-targets the text handler.
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    // Marks the bindings that depend on the changed observable property as dirty.
    fun setDirtyForField(fieldId: Int): Boolean {
        // Each field id maps to one bit, and each bit belongs to exactly one value mask: 118 (0x4)
        // to loading, 141 (0x8) to phoneErrorText, 143 (0x10) to phoneText, 191 (0x20) to
        // showSoftKeyboard and 167 (0x40) to saveButtonEnabled. Field id 0 sets 0x1, which all
        // five masks contain.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_0
                }
                return true
            }
            118 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_2
                }
                return true
            }
            141 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_3
                }
                return true
            }
            143 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_4
                }
                return true
            }
            191 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_5
                }
                return true
            }
            167 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_6
                }
                return true
            }
            else -> return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0 is tracked, which is the observable registered in executeBindings.
        when (localFieldId) {
            0 -> {
                `object` as TrustedDevicesEditPhoneViewModelObservable?
                return setDirtyForField(fieldId)
            }
        }
        return false
    }

    /**
     * A click with no view model does nothing, and position is unused because only one click
     * callback exists.
     */
    override fun _internalCallbackOnClick(position: Int, view: View?) {
        val viewModel = viewModel
        if (viewModel != null) {

            viewModel.submitRecoveryPhoneNumber()
        }

    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copies and clears the flags under the lock, so changes made during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelObservableSaveButtonEnabled: Boolean
        var viewModelObservableShowSoftKeyboard: Boolean
        var viewModelObservableLoading: Boolean
        var viewModelObservablePhoneNumber: String?
        var viewModelObservablePhoneErrorText: String?
        var viewModelPhoneNumberAfterTextChanged: AfterTextChangedImpl?
        val viewModel = viewModel
        // 0xff covers all eight bits, so any pending change makes this block run.
        val activeMask = dirtyFlags and 0xffL
        val viewModelObservable: TrustedDevicesEditPhoneViewModelObservable?
        viewModelObservableSaveButtonEnabled = false
        viewModelObservableShowSoftKeyboard = false
        viewModelObservableLoading = false
        viewModelObservablePhoneNumber = null
        viewModelObservablePhoneErrorText = null
        viewModelPhoneNumberAfterTextChanged = null

        if (activeMask != 0L) {
            viewModelObservable = viewModel?.observable
            // Registering again moves the property listener to the current observable, or removes
            // it when the observable is null.
            updateRegistration(0, viewModelObservable)

            if ((dirtyFlags and 0x87L) != 0L) {
                // With no view model or observable, the boolean values fall back to false and the
                // two strings stay null, so the field and the error are cleared.
                viewModelObservableLoading = if (viewModelObservable != null)
                    viewModelObservable.loading
                else
                    false
            }
            if ((dirtyFlags and 0xc3L) != 0L) {
                viewModelObservableSaveButtonEnabled = if (viewModelObservable != null)
                    viewModelObservable.saveButtonEnabled
                else
                    false
            }
            if ((dirtyFlags and 0xa3L) != 0L) {
                viewModelObservableShowSoftKeyboard = if (viewModelObservable != null)
                    viewModelObservable.showSoftKeyboard
                else
                    false
            }
            if ((dirtyFlags and 0x8bL) != 0L) {

                viewModelObservablePhoneErrorText = if (viewModelObservable != null)
                    viewModelObservable.phoneErrorText
                else
                    null
            }
            if ((dirtyFlags and 0x93L) != 0L) {

                viewModelObservablePhoneNumber = if (viewModelObservable != null)
                    viewModelObservable.phoneText
                else
                    null
            }
            // 0x82 means the view model was replaced or everything was invalidated. With no view
            // model the handler stays null, and the field then gets no after-text-changed handler.
            if ((dirtyFlags and 0x82L) != 0L && viewModel != null) {
                // Reuse the cached text watcher and point it at the current view model.
                val impl = viewModelPhoneNumberAfterTextChangedAndroidx_databinding_adapters_TextViewBindingAdapter_AfterTextChanged
                    ?: AfterTextChangedImpl().also {
                        viewModelPhoneNumberAfterTextChangedAndroidx_databinding_adapters_TextViewBindingAdapter_AfterTextChanged = it
                    }
                impl.viewModel = viewModel
                viewModelPhoneNumberAfterTextChanged = impl
            }
        }
        if ((dirtyFlags and 0x93L) != 0L) {

            // For example, after field id 143 changes, dirtyFlags is 0x10, and 0x10 and 0x93 gives
            // 0x10, so this setText is the only view update in the pass.
            TextViewBindingAdapter.setText(phoneEditText, viewModelObservablePhoneNumber)
        }
        if ((dirtyFlags and 0xa3L) != 0L) {
            MediaSessionCompat.showKeyboard(phoneEditText, viewModelObservableShowSoftKeyboard)
        }
        if ((dirtyFlags and 0x82L) != 0L) {
            // Installs the validation handler as the after-text-changed callback and the inverse
            // listener as the change callback, so one edit both validates the number and copies it
            // into phoneText.
            TextViewBindingAdapter.setTextWatcher(phoneEditText, null, null, viewModelPhoneNumberAfterTextChanged, viewModelPhoneEditTextandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0xc3L) != 0L) {

            submitButton.isEnabled = viewModelObservableSaveButtonEnabled
        }
        if ((dirtyFlags and 0x80L) != 0L) {

            // Only a full invalidation (0x80) attaches the click listener, and later changes leave
            // it in place.
            submitButton.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0x8bL) != 0L) {

            // A null error text, including the case with no observable, clears the layout's error.
            phoneInputLayout.error = viewModelObservablePhoneErrorText
        }
        if ((dirtyFlags and 0x87L) != 0L) {

            MediaSessionCompat.setVisible(loadingIndicator, viewModelObservableLoading)
        }
    }

    companion object {
        /**
         * Places the three views that have ids but no binding expressions in slots 5 to 7.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.trusted_devices_edit_phone_headline, 5)
            put(R.id.trusted_devices_edit_phone_text, 6)
            put(R.id.trusted_devices_edit_phone_usage, 7)
        }
        private const val FIELD_FLAG_0: Long = 1L shl 0
        private const val FIELD_FLAG_2: Long = 1L shl 2
        private const val FIELD_FLAG_3: Long = 1L shl 3
        private const val FIELD_FLAG_4: Long = 1L shl 4
        private const val FIELD_FLAG_5: Long = 1L shl 5
        private const val FIELD_FLAG_6: Long = 1L shl 6
        /**
         * Bit 0x80 is set only by invalidateAll and is included in every mask executeBindings
         * tests.
         */
        private const val FIELD_FLAG_7: Long = 1L shl 7

    }
    /**
     * This is the inverse binding, which copies the phone field's text into observable.phoneText.
     * The edit is dropped when the view model or observable is null.
     */
    val viewModelPhoneEditTextandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText)
            val viewModel = viewModel
            (viewModel?.observable)?.let {
                it.phoneText = callbackArg_0
            }
        }
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites all pending bits with 0x80. Because 0x80 is in every mask, the next pass
            // still refreshes every view and reattaches the listeners.
            dirtyFlags = FIELD_FLAG_7
        }
        requestRebind()
    }

    /**
     * Connects the text field's after-text-changed event to the view model: it runs the new text
     * through isValidPhoneNumber and reports the result with observable.onPhoneNumberValidated.
     */
    class AfterTextChangedImpl : TextViewBindingAdapter.AfterTextChanged {
        var viewModel: TrustedDevicesEditPhoneViewModel? = null
        override fun afterTextChanged(arg0: Editable?) {
            // Depends on executeBindings assigning viewModel before the handler is given to the
            // text field.
            val viewModel = viewModel!!
            viewModel.observable.onPhoneNumberValidated(IsValidPhoneNumberInteractor.isValidPhoneNumber(arg0.toString()))
        }
    }
}
