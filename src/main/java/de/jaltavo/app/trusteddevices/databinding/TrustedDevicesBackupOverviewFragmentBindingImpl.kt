/*
 * Binds the backup-overview screen to a TrustedDevicesBackupOverviewViewModel. The progress
 * indicator follows the observable's loading flag. statusText shows phoneText and writes edits
 * back to it, and a click on statusText sends PhoneNumberEdit into the view model's
 * navigationEvents. Each change sets a bit in dirtyFlags through setViewModel,
 * onFieldChange/setDirtyForField or invalidateAll. requestRebind then runs executeBindings, which
 * takes and clears those bits and refreshes only the views whose masks they hit, while
 * updateRegistration keeps the current observable's property changes flowing back through
 * onFieldChange.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewViewModel
import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewViewModelObservable
import mx.payback.client.android.R

/**
 * The superclass receives the views held in binding slots 1 to 6, and slot 0, the root layout, is
 * kept in this class.
 */
class TrustedDevicesBackupOverviewFragmentBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : TrustedDevicesBackupOverviewFragmentBinding(bindingComponent, view, 1, bindings[1] as CircularProgressIndicator, bindings[3] as TextView, bindings[4] as TextView, bindings[6] as TextView, bindings[2] as TextView, bindings[5] as TextView), OnClickListener.Listener {
    val rootLayout: ConstraintLayout
    /**
     * Pending-rebind bits are 0x1 for the whole observable, 0x2 for a replaced view model, 0x4 for
     * field id 118, 0x8 for field id 143 and 0x10 for a full invalidation. It starts at -1 (all
     * bits set), but init's invalidateAll replaces that with 0x10 at once, and it is only touched
     * under synchronized(this).
     */
    var dirtyFlags: Long = -1L
    val onClickListener: View.OnClickListener

    /**
     * mapBindings walks the inflated view tree into a 7-slot array, and viewIdMap places the four
     * views found only by id in slots 3 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap))

    init {
        rootLayout = bindings[0] as ConstraintLayout
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are held in fields.
        rootLayout.tag = null
        progressIndicator.tag = null
        statusText.tag = null
        // Registers this binding on the root view so the binding can be looked up from the view.
        view.setTag(R.id.dataBinding, this)
        // There is a single click callback, with id 1, and it forwards to
        // _internalCallbackOnClick.
        onClickListener = OnClickListener(this, 1)
        // Schedules the first executeBindings pass, which is also the one that attaches the click
        // listener and the text watcher.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 236 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller knows it was not handled here.
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesBackupOverviewViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesBackupOverviewViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x2 is in both the loading mask (0x17) and the phoneText mask (0x1b), so a new
            // view model refreshes both views.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    // Marks the bindings that depend on the changed observable property as dirty.
    fun setDirtyForField(fieldId: Int): Boolean {
        // For example, field id 143 sets 0x8, which only the 0x1b mask contains, so the next pass
        // reloads phoneText and leaves the progress indicator alone. Field id 0 sets 0x1, which
        // every value mask contains, and unknown ids return false.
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
            143 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or FIELD_FLAG_3
                }
                return true
            }
            else -> return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0 is watched, which is the observable registered in executeBindings,
        // and any other local field is reported as unhandled.
        when (localFieldId) {
            0 -> {
                `object` as TrustedDevicesBackupOverviewViewModelObservable?
                return setDirtyForField(fieldId)
            }
        }
        return false
    }

    /**
     * position is ignored because only one click callback exists, and with no view model the click
     * does nothing.
     */
    override fun _internalCallbackOnClick(position: Int, view: View?) {
        val viewModel = viewModel
        if (viewModel != null) {

            viewModel.navigationEvents.setValue(TrustedDevicesBackupOverviewViewModel.NavigateToDestinations.PhoneNumberEdit)
        }

    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelObservableLoading: Boolean
        var viewModelObservablePhoneText: String?
        val viewModel = viewModel
        // 0x1f covers all five bits, and if none is set nothing is read from the view model.
        val activeMask = dirtyFlags and 0x1fL
        val viewModelObservable: TrustedDevicesBackupOverviewViewModelObservable?
        viewModelObservableLoading = false
        viewModelObservablePhoneText = null

        if (activeMask != 0L) {
            viewModelObservable = viewModel?.observable
            // Registering again on each pass moves the listener from a replaced observable to the
            // current one, and passing null simply drops the registration.
            updateRegistration(0, viewModelObservable)

            if ((dirtyFlags and 0x17L) != 0L) {
                // Falls back to false when there is no view model or observable.
                viewModelObservableLoading = if (viewModelObservable != null)
                    viewModelObservable.loading
                else
                    false
            }
            if ((dirtyFlags and 0x1bL) != 0L) {
                viewModelObservablePhoneText = if (viewModelObservable != null)
                    viewModelObservable.phoneText
                else
                    null
            }
        }
        if ((dirtyFlags and 0x17L) != 0L) {
            MediaSessionCompat.setVisible(progressIndicator, viewModelObservableLoading)
        }
        // Bit 0x10 only comes from invalidateAll, so the listener and text watcher are attached
        // once per full invalidation rather than on every data change.
        if ((dirtyFlags and 0x10L) != 0L) {

            statusText.setOnClickListener(onClickListener)
            // The last argument makes each edit of statusText run
            // statusTextandroidTextAttrChanged, which copies the text into the observable.
            TextViewBindingAdapter.setTextWatcher(statusText, null, null, null, statusTextandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0x1bL) != 0L) {

            TextViewBindingAdapter.setText(statusText, viewModelObservablePhoneText)
        }
    }

    companion object {
        /**
         * Places the views that have ids but no binding expressions in fixed slots 3 to 6 of the
         * bindings array.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.trusted_devices_edit_phone_headline, 3)
            put(R.id.trusted_devices_edit_phone_text, 4)
            put(R.id.trusted_devices_recovery_methods_text, 5)
            put(R.id.trusted_devices_edit_phone_usage, 6)
        }
        private const val FIELD_FLAG_0: Long = 1L shl 0
        private const val FIELD_FLAG_2: Long = 1L shl 2
        private const val FIELD_FLAG_3: Long = 1L shl 3

    }
    /**
     * This is the inverse binding, which copies the current statusText text into
     * observable.phoneText. If the view model or its observable is null, the edit is dropped.
     */
    val statusTextandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg_0 = TextViewBindingAdapter.getTextString(statusText)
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
            // Assigns rather than ORs, so earlier pending bits are replaced by 0x10. Because 0x10
            // is in every mask, all views are still refreshed.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }
}
