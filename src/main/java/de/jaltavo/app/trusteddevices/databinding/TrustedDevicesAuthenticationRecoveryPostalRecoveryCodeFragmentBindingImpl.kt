/*
 * Binds the postal recovery code screen's view model to its layout. The view model's observable
 * supplies a loading flag and an address string, and two buttons send clicks back to the view
 * model. setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask contains one of them. The observable is registered as local field 0 whenever it is
 * reread, so its later property changes come back through onFieldChange, and the click listeners
 * are attached on the pass that carries bit 0x10.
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
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode.TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBindingImpl : TrustedDevicesAuthenticationRecoveryPostalRecoveryCodeFragmentBinding,
    OnClickListener.Listener {

    /**
     * Both listeners forward to _internalCallbackOnClick with their own position, 1 for mCallback4
     * and 2 for mCallback5, so one method handles every click on this screen.
     */
    val mCallback4: View.OnClickListener?
    val mCallback5: View.OnClickListener?

    var mDirtyFlags: Long = -0x1
    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    val progressIndicator: com.google.android.material.progressindicator.CircularProgressIndicator

    init {
        mCallback4 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 1)
        mCallback5 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 2)
    }

    /**
     * mapBindings fills a 7-slot array from root, and the two ids listed in sViewsWithIds land at
     * slots 5 and 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            null,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Slots 2, 6, 4, 3 and 5 go to the superclass in its parameter order, and slots 0 and 1 are
     * kept here. The 1 passed to super is the number of observed local fields, which matches the
     * single registration slot 0 used in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[2] as TextView,
        bindings[6] as TextView,
        bindings[4] as Button,
        bindings[3] as Button,
        bindings[5] as TextView
    ) {
        this.rootLayout = (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).apply {
            this.setTag(null)
        }
        this.progressIndicator =
            (bindings[1] as com.google.android.material.progressindicator.CircularProgressIndicator).apply {
                this.setTag(null)
            }
        this.message.setTag(null)
        this.recoverByCardButton.setTag(null)
        this.cancelButton.setTag(null)
        // Stores the binding on its root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags instead of ORing into them. 0x10 lies inside
            // every mask executeBindings tests (0x1f, 0x17, 0x1b and 0x10), so this one bit forces
            // a full pass that also attaches the listeners.
            mDirtyFlags = 0x10L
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
     * Turns an observable change into a dirty bit. Field 0 means the whole object changed and sets
     * 0x1. Field 118 sets 0x4, which only the 0x17 blocks test, and field 132 sets 0x8, which only
     * the 0x1b blocks test. Any other id returns false and leaves the flags alone.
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
            132 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 236 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel?) {
        this.mViewModel = viewModel

        synchronized(this) {
            // Bit 0x2 lies in both 0x17 and 0x1b, so a new view model refreshes the loading-driven
            // views and the message together.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun executeBindings() {
        val resultMDirtyFlags: Long
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set adds fresh bits for another pass and is not lost.
        synchronized(this) {
            resultMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        var androidxDatabindingViewDataBindingSafeUnboxViewModelGetObfuscatedAddress: String? =
            null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading = false
        val viewModelGetIs: Boolean
        if (resultMDirtyFlags and 0x1fL != 0L) {
            var viewModelState: TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable? =
                null
            if (viewModel != null) {
                viewModelState =
                    viewModel.observable as TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModelObservable?
            }
            // Registers the current observable, or none, as local field 0 so that its changes
            // arrive through onFieldChange.
            updateRegistration(0, viewModelState)
            if (resultMDirtyFlags and 0x17L != 0L) {
                if (viewModelState != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading =
                        viewModelState.loading
                }
                // With no observable, loading stays false and the buttons come out enabled. For
                // example, loading true gives viewModelGetIs false, which disables both buttons.
                viewModelGetIs = !androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading
            } else {
                viewModelGetIs = false
            }
            if (resultMDirtyFlags and 0x1bL != 0L && viewModelState != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetObfuscatedAddress =
                    viewModelState.obfuscatedAddress
            }
        } else {
            viewModelGetIs = false
        }
        if (resultMDirtyFlags and 0x17L != 0L) {

            MediaSessionCompat.setVisible(this.progressIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading)

            this.recoverByCardButton.isEnabled = viewModelGetIs

            this.cancelButton.isEnabled = viewModelGetIs
        }
        if (resultMDirtyFlags and 0x1bL != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.message,
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetObfuscatedAddress
            )
        }
        if (resultMDirtyFlags and 0x10L != 0L) {

            this.recoverByCardButton.setOnClickListener(mCallback5)

            this.cancelButton.setOnClickListener(mCallback4)
        }
    }

    /**
     * Position 2 (recoverByCardButton) posts the EnterRecoveryCode destination, and position 1
     * (cancelButton) calls onRequestNewPostalRecoveryCodeClicked. When there is no view model, the
     * click is dropped.
     */
    override fun _internalCallbackOnClick(position: Int, v: View?) {
        when (position) {
            2 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel
                            .navigationEvent.setValue(TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeViewModel.NavigateToDestination.EnterRecoveryCode)
                    }
                }
            }
            1 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel.onRequestNewPostalRecoveryCodeClicked()
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(R.id.trusted_devices_recovery_postal_code_title, 5)
            this.put(R.id.trusted_devices_recovery_postal_code_already_received_info_text, 6)
        }
    }
}
