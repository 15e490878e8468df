/*
 * Binds the trusted-device list screen to a TrustedDevicesListViewModel. The swipe-refresh spinner
 * follows the observable's loading flag, and a pull to refresh reloads the dashboard through the
 * view model. Pending updates are bits in dirtyFlags set by setViewModel,
 * onFieldChange/setDirtyForField and invalidateAll. requestRebind runs executeBindings, which
 * snapshots and clears those bits, and any set bit re-reads loading and resets the spinner.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.jaltavo.app.trusteddevices.generated.callback.OnRefreshListener
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModel
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModelObservable
import de.jaltavo.core.ui.widget.PaybackSwipeRefreshLayout
import mx.payback.client.android.R

/**
 * The superclass gets the RecyclerView from slot 3 and the TextView from slot 2, and slots 0 and 1
 * are held here.
 */
class TrustedDevicesListFragmentBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : TrustedDevicesListFragmentBinding(bindingComponent, view, 1, bindings[3] as RecyclerView, bindings[2] as TextView), OnRefreshListener.Listener {
    val rootLayout: ConstraintLayout
    val refreshLayout: PaybackSwipeRefreshLayout
    /**
     * The bits are 0x1 for the whole observable, 0x2 for a replaced view model, 0x4 for field id
     * 118 and 0x8 for a full invalidation. It starts at -1, and init's invalidateAll sets it to
     * 0x8.
     */
    var dirtyFlags: Long = -1L
    val mCallback3: SwipeRefreshLayout.OnRefreshListener

    /**
     * mapBindings fills a 4-slot array, and viewIdMap puts the text and list views in slots 2 and
     * 3.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap))

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        refreshLayout = bindings[1] as PaybackSwipeRefreshLayout
        // The tags mapBindings used to find these views are cleared once they are stored.
        refreshLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        // The refresh callback has id 1 and is routed to _internalCallbackOnRefresh.
        mCallback3 = OnRefreshListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    // Marks the bindings that depend on the changed observable property as dirty.
    fun setDirtyForField(fieldId: Int): Boolean {
        // Field id 0 sets 0x1 and 118 sets 0x4, and any other field id is ignored and returns
        // false.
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
            else -> return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as TrustedDevicesListViewModelObservable?
                return setDirtyForField(fieldId)
            }
        }
        return false
    }

    /**
     * With no view model, a pull to refresh starts no reload.
     */
    override fun _internalCallbackOnRefresh(position: Int) {
        val viewModel = viewModel
        if (viewModel != null) {

            // Calls getMfaDashboardInteractor with true and applies the view model's schedulers.
            // It sets loading to true on subscribe and back to false in doFinally, which runs
            // after success, error or disposal. It hands the result to onDashboardLoaded via
            // subscribeResult and passes the returned subscription to addDisposable.
            viewModel.addDisposable(MediaSessionCompat.subscribeResult(viewModel.applySchedulers(viewModel.getMfaDashboardInteractor.invoke(true).doOnSubscribe { viewModel.observable.loading = true }.doFinally { viewModel.observable.loading = false }), viewModel.restApiErrorHandler, viewModel.titleResId, null, { viewModel.onDashboardLoaded(it) }, 4))
        }

    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copies and clears the flags under the lock, so changes made during the pass set new bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelObservableLoadingProperty: Boolean
        val viewModel = viewModel
        // 0xf covers all four bits, so every kind of pending change re-reads loading.
        val activeMask = dirtyFlags and 0xfL
        val viewModelObservable: TrustedDevicesListViewModelObservable?
        viewModelObservableLoadingProperty = false

        if (activeMask != 0L) {
            viewModelObservable = viewModel?.observable
            // Registering again moves the property listener to the current observable, or drops it
            // when there is none.
            updateRegistration(0, viewModelObservable)

            // Falls back to false without a view model or observable, which stops the spinner.
            viewModelObservableLoadingProperty = if (viewModelObservable != null)
                viewModelObservable.loading
            else
                false
        }
        // Only a full invalidation (0x8) attaches the refresh listener.
        if ((dirtyFlags and 0x8L) != 0L) {

            refreshLayout.setOnRefreshListener(mCallback3)
        }
        if (activeMask != 0L) {

            // Runs for any dirty bit, including a new view model (0x2), so after each pass the
            // spinner matches the current loading value.
            refreshLayout.setRefreshing(viewModelObservableLoadingProperty)
        }
    }

    companion object {
        /**
         * Places the text view and the RecyclerView, which are found by id, in slots 2 and 3.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.trusted_devices_list_text, 2)
            put(R.id.trusted_devices_list, 3)
        }
        private const val FIELD_FLAG_0: Long = 1L shl 0
        private const val FIELD_FLAG_2: Long = 1L shl 2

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
            // Overwrites pending bits with 0x8, which still makes activeMask nonzero, so the next
            // pass refreshes the spinner and attaches the listener.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }
}
