/*
 * Binds a permission-renewal screen to RenewedPermissionViewModel: the observable's title becomes
 * the host Activity's title, its loading flag toggles both buttons and the progress indicator, and
 * its legal text fills statusText. onFieldChange and setViewModel only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits are set. Clicks go through two OnClickListener callbacks into
 * handleClick, which uses whichever view model is current at click time.
 */
package de.jaltavo.app.databinding

import android.app.Activity
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.progressindicator.CircularProgressIndicator

import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel
import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModelObservable
import de.jaltavo.app.generated.callback.OnClickListener
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidgetGrey

import mx.payback.client.android.R

class RenewedPermissionFragmentBindingImpl private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : RenewedPermissionFragmentBinding(component, root, 1
        , bindings[4] as ProgressButtonLegacyWidget?
        , bindings[3] as ProgressButtonLegacyWidgetGrey?
        , bindings[2] as TextView?
), OnClickListener.Listener {

    // the bound views are looked up once and shared between the superclass and this class
    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))

    /**
     * Pending-update bits: 0x1 the observable, 0x2 the view model, 0x4 title, 0x8 loading, 0x10
     * legal text, 0x20 full rebind. The start value of -1 marks everything dirty until init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1

    val mCallback2: View.OnClickListener?
    val mCallback3: View.OnClickListener?
    val mboundView0: LinearLayout
    val mboundView1: CircularProgressIndicator
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        // This replaces the bits instead of ORing them, leaving only 0x20. That bit is also the
        // only one that makes executeBindings attach the click listeners, so setViewModel alone
        // never reattaches them.
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as RenewedPermissionViewModelObservable?
                return onChangeViewModel(fieldId)
            }
        }
        return false
    }

    // fieldId values are the generated BR ids of the observed properties
    fun onChangeViewModel(fieldId: Int): Boolean {
        // Unknown ids return false, so no rebind is scheduled. For example, id 118 sets 0x8, which
        // lies only in the 0x2b mask, so only the buttons and the indicator are refreshed.
        return when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                true
            }
            220 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                true
            }
            118 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                true
            }
            158 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                true
            }
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (236 == variableId) {
            setViewModel(variable as RenewedPermissionViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: RenewedPermissionViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and clearing under the lock means bits set while the views are being updated
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelTitle: String? = null
        var viewModelIsDisabled: Boolean = false
        var viewModelPermitText: String? = null
        var viewModelDisable: Boolean = false
        val viewModel = mViewModel
        // With a null view model, propertyWrapper is null: updateRegistration drops any earlier
        // observable, loading falls back to false, and title and text become null.
        if ((dirtyFlags and 0x3fL) != 0L) {
            val propertyWrapper = if (viewModel != null) viewModel.observable else null
            updateRegistration(0, propertyWrapper)
            if ((dirtyFlags and 0x2bL) != 0L) {
                viewModelDisable = propertyWrapper?.loading ?: false
                // Enabled is the inverse of loading, so while loading is true both buttons are
                // disabled.
                viewModelIsDisabled = !viewModelDisable
            }
            if ((dirtyFlags and 0x27L) != 0L) {
                viewModelTitle = propertyWrapper?.title
            }
            if ((dirtyFlags and 0x33L) != 0L) {
                viewModelPermitText = propertyWrapper?.renewedPermissionLegalText
            }
        }
        if ((dirtyFlags and 0x2b) != 0L) {
            primaryButton.setEnabled(viewModelIsDisabled)
            secondaryButton.setEnabled(viewModelIsDisabled)
            MediaSessionCompat.setVisible(mboundView1, viewModelDisable)
        }
        if ((dirtyFlags and 0x20) != 0L) {
            primaryButton.setOnClickListener(mCallback3)
            secondaryButton.setOnClickListener(mCallback2)
        }
        // The root's context is cast to Activity, so the layout must be inflated with an Activity
        // context or the cast throws.
        if ((dirtyFlags and 0x27) != 0L) {
            (mboundView0.getContext() as Activity).setTitle(viewModelTitle)
        }
        if ((dirtyFlags and 0x33) != 0L) {
            MediaSessionCompat.setHtmlWithLinks(statusText, viewModelPermitText)
        }
    }

    // callback impls
    override fun handleClick(sourceId: Int, view: View?) {
        // sourceId 1 is the secondaryButton callback and 2 the primaryButton callback, matching
        // the ids given in init. With no view model, a click does nothing.
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                viewModel?.let {
                    it.closeEvent.call()
                    it.trackAction(R.string.adb_later)
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                viewModel?.let {
                    it.onPermissionButtonClicked()
                }
            }
        }
    }

    init {
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as CircularProgressIndicator
        mboundView1.setTag(null)
        statusText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback2 = OnClickListener(this, 1)
        mCallback3 = OnClickListener(this, 2)
        invalidateAll()
    }
}
