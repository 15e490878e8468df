/*
 * Binds the SMS recovery code entry screen. The view model's observable supplies the typed code, a
 * prompt text and a loading flag, and the code field writes edits back into that observable
 * through codeTextListener. Each observable field has its own dirty bit, and executeBindings takes
 * and clears the bits, then updates only the views whose mask contains one of them. Bit 0x40,
 * which invalidateAll sets, installs the text watcher and both click listeners. Every mask
 * includes 0x40, so that bit also forces a full refresh. The enabled state of submitButton2 is
 * computed here from loading and the code length.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms.TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBindingImpl : TrustedDevicesAuthenticationRecoverySmsCodeEntryFragmentBinding,
    OnClickListener.Listener {

    /**
     * mCallback2 reports position 1 and mCallback3 reports position 2 to _internalCallbackOnClick.
     */
    val mCallback2: View.OnClickListener?
    val mCallback3: View.OnClickListener?

    var mDirtyFlags: Long = -0x1
    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    val progressIndicator: com.google.android.material.progressindicator.CircularProgressIndicator
    lateinit var codeInput: com.google.android.material.textfield.TextInputEditText
    val submitButton2: Button

    init {
        mCallback2 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 1)
        mCallback3 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 2)
    }

    /**
     * mapBindings fills 8 slots, and the two ids in sViewsWithIds land at slots 6 and 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            null,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Slots 6, 7, 4 and 2 go to the superclass, and slots 0, 1, 3 and 5 are kept here. codeInput
     * is assigned in this constructor before invalidateAll schedules the first pass that reads it.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[6] as com.google.android.material.textfield.TextInputLayout,
        bindings[7] as TextView,
        bindings[4] as Button,
        bindings[2] as TextView
    ) {
        this.rootLayout = (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).apply {
            this.setTag(null)
        }
        this.progressIndicator =
            (bindings[1] as com.google.android.material.progressindicator.CircularProgressIndicator).apply {
                this.setTag(null)
            }
        this.codeInput =
            (bindings[3] as com.google.android.material.textfield.TextInputEditText).apply {
                this.setTag(null)
            }
        this.submitButton2 = (bindings[5] as Button).apply {
            this.setTag(null)
        }
        this.submitButton.setTag(null)
        this.resendText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x40 lies in all five masks executeBindings tests, so setting only this bit rebinds
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, dataBindingTrigger: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onFieldChangeInternal(fieldId)
        }
        return false
    }

    /**
     * Field 0 (the whole object) sets 0x1. Fields 118, 78, 152 and 46 set 0x4, 0x8, 0x10 and 0x20,
     * and each of those bits is tested by one mask: 0x47, 0x4b, 0x53 and 0x63 in turn. Any other
     * id returns false.
     */
    fun onFieldChangeInternal(fieldId: Int): Boolean {

        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            118 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            78 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            152 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            46 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 236 is accepted; any other id reports false.
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModel?) {
        this.mViewModel = viewModel

        synchronized(this) {
            // 0x2 appears in all four value masks, so a new view model refreshes every bound
            // value.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun executeBindings() {
        val resultMDirtyFlags: Long
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // and trigger another pass.
        synchronized(this) {
            resultMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var viewModelIsValid = false
        var viewModelEnterCodeText: String? = null
        var viewModelLoading = false
        var recoveryCode: String? = null

        if (resultMDirtyFlags and 0x7fL != 0L) {
            var viewModelState: TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable? = null
            if (viewModel != null) {
                viewModelState =
                    viewModel.observable as TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable?
            }
            // Re-registers the observable as local field 0 on any pass that touches bits in 0x7f.
            // This replaces the previous registration when the view model or its observable has
            // changed.
            updateRegistration(0, viewModelState)
            if (resultMDirtyFlags and 0x53L != 0L && viewModelState != null) {
                recoveryCode = viewModelState.recoveryCode
            }
            if (resultMDirtyFlags and 0x4bL != 0L && viewModelState != null) {
                viewModelEnterCodeText = viewModelState.enterCodeText
            }
            if (resultMDirtyFlags and 0x47L != 0L && viewModelState != null) {
                viewModelLoading = viewModelState.loading
            }
            // Example: with loading false, a code of 12345678 has length 8 and gives true, while
            // 1234567 gives false. When there is no observable, the value stays false and
            // submitButton2 is disabled.
            if (resultMDirtyFlags and 0x63L != 0L && viewModelState != null) {
                // confirming needs a complete code and no request in progress
                viewModelIsValid = !viewModelState.loading && viewModelState.recoveryCode.length >= 8
            }
        }
        // Loading drives only the progress indicator here; submitButton2 gets its own check
        // further down.
        if (resultMDirtyFlags and 0x47L != 0L) {

            MediaSessionCompat.setVisible(this.progressIndicator, viewModelLoading)
        }
        // Pushes the observable's code into the field. The library's setText leaves the view
        // untouched when the text already matches, so an edit echoed back through codeTextListener
        // does not bounce between the view and the observable.
        if (resultMDirtyFlags and 0x53L != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.codeInput,
                recoveryCode
            )
        }
        // Runs once per full invalidation. Only the last watcher argument is set, so
        // codeTextListener runs on each text change and copies the edit into recoveryCode.
        if (resultMDirtyFlags and 0x40L != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
                this.codeInput,
                null as androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged?,
                null as androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged?,
                null as androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged?,
                codeTextListener
            )

            this.submitButton2.setOnClickListener(mCallback3)

            this.submitButton.setOnClickListener(mCallback2)
        }
        // submitButton2 is enabled only while viewModelIsValid is true.
        if (resultMDirtyFlags and 0x63L != 0L) {

            this.submitButton2.isEnabled = viewModelIsValid
        }
        // Mask 0x4b: resendText shows enterCodeText, or null text when there is no observable.
        if (resultMDirtyFlags and 0x4bL != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.resendText,
                viewModelEnterCodeText
            )
        }
    }

    /**
     * Position 2 (submitButton2) calls onConfirmClicked. Position 1 (submitButton) requests a
     * code, passing the authorizationRequestCode of the view model's multifactorAuthentication.
     * Clicks made while there is no view model do nothing.
     */
    override fun _internalCallbackOnClick(position: Int, v: View?) {
        when (position) {
            2 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel.onConfirmClicked()
                    }
                }
            }
            1 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel.requestMfaAuthorizationCode(viewModel.multifactorAuthentication.authorizationRequestCode)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps each listed view id to the slot of the array from mapBindings where that view is
         * stored; the constructor reads them from slots 6 and 7.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(R.id.trusted_devices_recovery_code_entry_input, 6)
            this.put(R.id.trusted_devices_recovery_code_entry_no_code, 7)
        }
    }

    // Writes text typed into the code input back into the observable's recovery code.
    // Lazy, so the view it reads is assigned before the listener is first built.
    val codeTextListener: androidx.databinding.InverseBindingListener by lazy {
        object : androidx.databinding.InverseBindingListener {

            /**
             * Reads the field's current text as a string and stores it as the observable's
             * recoveryCode. If the view model or its observable is null, the edit is not stored.
             */
            override fun onChange() {

                val codeInputGetText =
                    androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput)

                val viewModel = viewModel
                if (viewModel != null) {

                    val viewModelObservable =
                        viewModel.observable as TrustedDevicesAuthenticationRecoverySmsCodeEntryViewModelObservable?

                    if (viewModelObservable != null) {

                        viewModelObservable.recoveryCode = codeInputGetText
                    }
                }
            }
        }
    }
}
