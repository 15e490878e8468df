/*
 * Binds the recovery success screen. A loading flag from the view model's observable drives a
 * progress indicator and the enabled state of three buttons, and each button's click goes back to
 * the view model. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags, and
 * executeBindings takes and clears them. All value-driven updates share the single mask 0xf, so
 * any set bit refreshes all of them. Click listeners are attached only on a pass that carries 0x8,
 * the bit invalidateAll sets.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessViewModel
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success.TrustedDevicesAuthenticationRecoverySuccessViewModelObservable
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoverySuccessFragmentBindingImpl : TrustedDevicesAuthenticationRecoverySuccessFragmentBinding,
    OnClickListener.Listener {

    /**
     * Positions 1, 2 and 3 are reported to _internalCallbackOnClick. The button wiring in
     * executeBindings does not follow this order, so check there before changing which button does
     * what.
     */
    val mCallback11: View.OnClickListener?
    val mCallback12: View.OnClickListener?
    val mCallback13: View.OnClickListener?

    var mDirtyFlags: Long = -0x1
    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
    val progressIndicator: com.google.android.material.progressindicator.CircularProgressIndicator

    init {
        mCallback11 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 1)
        mCallback12 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 2)
        mCallback13 = de.jaltavo.app.trusteddevices.generated.callback.OnClickListener(this, 3)
    }

    /**
     * mapBindings fills 10 slots, and the five ids in sViewsWithIds land at slots 5 to 9.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Eight slots go to the superclass in its parameter order, and slots 0 and 4 stay here for the
     * root layout and the progress indicator.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[9] as LinearLayout,
        bindings[2] as Button,
        bindings[3] as Button,
        bindings[7] as TextView,
        bindings[6] as ImageView,
        bindings[1] as Button,
        bindings[5] as androidx.core.widget.NestedScrollView,
        bindings[8] as TextView
    ) {
        this.rootLayout = (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).apply {
            this.setTag(null)
        }
        this.progressIndicator =
            (bindings[4] as com.google.android.material.progressindicator.CircularProgressIndicator).apply {
                this.setTag(null)
            }
        this.firstButton.setTag(null)
        this.secondButton.setTag(null)
        this.thirdButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Sets 0x8 so that the first pass reads loading and attaches the three click listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x8 lies inside mask 0xf, so a full invalidation also rereads loading.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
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
     * Field 0 means the whole observable changed and sets 0x1, and field 118 sets 0x4. Any other
     * field id returns false and marks nothing dirty.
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
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 236 is accepted; any other id returns false.
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesAuthenticationRecoverySuccessViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesAuthenticationRecoverySuccessViewModel?) {
        this.mViewModel = viewModel

        synchronized(this) {
            // Bit 0x2 lies in mask 0xf, so a new view model rereads loading and re-registers its
            // observable.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun executeBindings() {
        val resultMDirtyFlags: Long
        // Copies and clears the flags under the lock, so any change made mid-pass schedules a
        // fresh pass.
        synchronized(this) {
            resultMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelState: TrustedDevicesAuthenticationRecoverySuccessViewModelObservable? = null
        val viewModel = viewModel
        var androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading = false
        val viewModelGetIs: Boolean

        if (resultMDirtyFlags and 0xfL != 0L) {
            if (viewModel != null) {
                viewModelState =
                    viewModel.observable as TrustedDevicesAuthenticationRecoverySuccessViewModelObservable?
            }
            // Registers the current observable, or none, as local field 0; onFieldChange receives
            // that field's changes.
            updateRegistration(0, viewModelState)
            if (viewModelState != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading =
                    viewModelState.loading
            }
            // Example: loading true gives false, which disables all three buttons. With no
            // observable, loading stays false and all three buttons are enabled.
            viewModelGetIs = !androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading
        } else {
            viewModelGetIs = false
        }
        // This uses the same mask as the block above, so these views update exactly when loading
        // was reread.
        if (resultMDirtyFlags and 0xfL != 0L) {

            MediaSessionCompat.setVisible(this.progressIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableLoading)

            this.firstButton.isEnabled = viewModelGetIs

            this.secondButton.isEnabled = viewModelGetIs

            this.thirdButton.isEnabled = viewModelGetIs
        }
        // firstButton is wired to position 2, secondButton to position 3 and thirdButton to
        // position 1.
        if (resultMDirtyFlags and 0x8L != 0L) {

            this.firstButton.setOnClickListener(mCallback12)

            this.secondButton.setOnClickListener(mCallback13)

            this.thirdButton.setOnClickListener(mCallback11)
        }
    }

    /**
     * Position 2 posts ContinueLogin, position 3 posts ConfirmDeactivationTrustedDevices and
     * position 1 calls onRegisterTrustedDeviceClicked. A click made while there is no view model
     * is ignored.
     */
    override fun _internalCallbackOnClick(position: Int, v: View?) {
        when (position) {
            2 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel
                            .navigationEvent.setValue(TrustedDevicesAuthenticationRecoverySuccessViewModel.NavigateToDestinations.ContinueLogin)
                    }
                }
            }
            3 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel
                            .navigationEvent.setValue(TrustedDevicesAuthenticationRecoverySuccessViewModel.NavigateToDestinations.ConfirmDeactivationTrustedDevices)
                    }
                }
            }
            1 -> {

                run {
                    val viewModel = viewModel
                    if (viewModel != null) {

                        viewModel.onRegisterTrustedDeviceClicked()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps each listed view id to its slot in the array returned by mapBindings; the
         * constructor reads these views from slots 5 to 9.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            this.put(R.id.trusted_devices_recovery_success_scrollable_content, 5)
            this.put(R.id.trusted_devices_recovery_success__image, 6)
            this.put(R.id.trusted_devices_recovery_success_headline, 7)
            this.put(R.id.trusted_devices_recovery_success_text, 8)
            this.put(R.id.trusted_devices_recovery_success_buttons_container, 9)
        }
    }
}
