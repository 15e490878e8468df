/*
 * Binds the store locator screen's views to a StoreLocatorViewModel and sends their clicks back to
 * it. Setting the view model, or a change on a field of its observable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock, reads only
 * the observable values whose masks are hit, and writes them into the views. The five click
 * listeners are built once in the constructor and attached only on a full rebind (bit 0x40). Each
 * listener carries a source id that onItemClick maps to a view model call.
 */
package de.jaltavo.app.storelocator.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.jaltavo.app.storelocator.generated.callback.OnClickListener
import de.jaltavo.app.storelocator.ui.StoreItem
import de.jaltavo.app.storelocator.ui.StoreLocatorViewModel
import de.jaltavo.app.storelocator.ui.StoreLocatorViewModelObservable
import de.jaltavo.core.api.data.BranchInfo
import de.jaltavo.core.api.data.OrganizationPostalAddress
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView
import de.jaltavo.core.ui.widget.AbstractProgressButtonLegacyWidget
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidgetWhite
import mx.payback.client.android.R

open class StoreLocatorActivityBindingImpl : StoreLocatorActivityBinding, OnClickListener.Listener {

    // 0x40 requests a full rebind, the lower bits mark changed view model fields
    var mDirtyFlags: Long = -1
    /**
     * These views have no field in the base binding, so they are taken from the mapped binding
     * array in the constructor.
     */
    val mboundView1: LinearLayout
    val mCurrentStoreListLabel: TextView
    val mCurrentStoreTextField: TextView
    val searchButton: ProgressButtonLegacyWidgetWhite

    /**
     * The ids passed to OnClickListener below are the sourceId values that onItemClick switches
     * on. For example, fabListener's id 3 leads to zoomEvent.
     */
    val centerLocationListener: View.OnClickListener?
    val fabListener: View.OnClickListener?
    val progressButtonListener: View.OnClickListener?
    val contentListener: View.OnClickListener?
    val backListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIndexById))

    /**
     * Receives the 11 views found by mapBindings. The 1 passed to super is the number of observed
     * local fields, which matches the single updateRegistration(0, ...) slot in executeBindings.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        1,
        bindings.get(3) as ImageButton?,
        bindings.get(7) as FloatingActionButton?,
        bindings.get(5) as ImageButton?,
        bindings.get(0) as CoordinatorLayout?,
        bindings.get(8) as AppBarLayout?,
        bindings.get(10) as LinearLayout?,
        bindings.get(9) as TopAppBarView?
    ) {
        // Clears the tags that mapBindings used to locate the views, so the bound views no longer
        // carry binding markers.
        primaryImageButton.setTag(null)
        secondaryImageButton.setTag(null)
        floatingActionButton.setTag(null)
        coordinatorLayout.setTag(null)
        mboundView1 = bindings.get(1) as LinearLayout
        mboundView1.setTag(null)
        mCurrentStoreListLabel = bindings.get(2) as TextView
        mCurrentStoreListLabel.setTag(null)
        mCurrentStoreTextField = bindings.get(4) as TextView
        mCurrentStoreTextField.setTag(null)
        searchButton = bindings.get(6) as ProgressButtonLegacyWidgetWhite
        searchButton.setTag(null)
        // Stores this binding on the root view so that it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this)
        // listeners
        centerLocationListener = OnClickListener(this, 5)
        fabListener = OnClickListener(this, 3)
        progressButtonListener = OnClickListener(this, 4)
        contentListener = OnClickListener(this, 1)
        backListener = OnClickListener(this, 2)
        // Schedules the first full bind, which also attaches the listeners built just above.
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits instead of adding to them. 0x40 is part of every mask that
            // executeBindings tests, so every view is refreshed.
            mDirtyFlags = 0x40
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This includes the initial -1
            // and the 0x40 set by invalidateAll.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 236 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the variable was not handled.
        if (236 == variableId) {
            setViewModel(variable as StoreLocatorViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(ViewModel: StoreLocatorViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x2 is part of every value mask. Swapping the view model therefore re-reads all
            // observable fields and re-registers the observable.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(236)
        requestRebind()
    }


    /**
     * Only slot 0, the registered observable, is tracked. Any other slot returns false and
     * triggers no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as StoreLocatorViewModelObservable?
                return onChangeViewModel(fieldId)
            }
        }
        return false
    }

    // fieldId values are ids from the generated BR class
    fun onChangeViewModel(fieldId: Int): Boolean {
        // fieldId 0 marks the whole observable with 0x1, which hits every mask, just as 0x2 does.
        // Each other id sets one bit that refreshes one group. For example, 174 sets 0x4, which
        // only the 0x47 title-and-address block tests.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        } else if (fieldId == 174) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        } else if (fieldId == 168) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        } else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        } else if (fieldId == 128) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshots and resets the flags under the lock. Changes that arrive while the views
            // are being updated then set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // These defaults, false and null, are what the views receive when there is no view model
        // or no observable.
        var ViewModelMyLocationVisibility = false
        var ViewModelIsLoading = false
        var ViewModelSelectedStoreOrganizationLocatorTitle: String? = null
        var ViewModelSelectedStorePostAddress: OrganizationPostalAddress? = null
        var ViewModelSearchVisibility = false
        // 0x7f covers all seven bits. The observable is re-registered on each pass, so a new view
        // model's observable replaces the old one at slot 0.
        if (dirtyFlags and 0x7f != 0L) {
            val viewModelObj = if (viewModel != null) viewModel.observable as StoreLocatorViewModelObservable? else null
            updateRegistration(0, viewModelObj)

            // Each mask is one field's bit plus 0x1, 0x2 and 0x40. For example, with dirtyFlags
            // 0x8 (field 168), only the 0x4b block runs, so only searchVisibility is read and
            // applied.
            if ((dirtyFlags and 0x63) != 0L && viewModelObj != null) {
                ViewModelMyLocationVisibility = viewModelObj.myLocationVisibility
            }


            if ((dirtyFlags and 0x4b) != 0L && viewModelObj != null) {
                ViewModelSearchVisibility = viewModelObj.searchVisibility
            }
            if ((dirtyFlags and 0x53) != 0L && viewModelObj != null) {
                ViewModelIsLoading = viewModelObj.isLoading
            }
            // Unlike the blocks above, this block runs even with a null observable, leaving title
            // and address null. A store without branch info keeps its title but gets a null
            // address.
            if ((dirtyFlags and 0x47) != 0L) {

                val ViewModelSelectedStore: StoreItem? = viewModelObj?.selectedStoreItem
                var branchInfo: BranchInfo? = null
                if (ViewModelSelectedStore != null) {
                    ViewModelSelectedStoreOrganizationLocatorTitle = ViewModelSelectedStore.title
                    branchInfo = ViewModelSelectedStore.branch
                }
                if (branchInfo != null) {
                    ViewModelSelectedStorePostAddress = branchInfo.branchPostalAddress
                }

            }
        }
        // Listeners never change after construction, so they are set only on a full rebind.
        if (dirtyFlags and 0x40 != 0L) {
            primaryImageButton.setOnClickListener(backListener)
            secondaryImageButton.setOnClickListener(centerLocationListener)
            floatingActionButton.setOnClickListener(fabListener)
            mboundView1.setOnClickListener(contentListener)
            searchButton.setOnClickListener(progressButtonListener)
        }
        if (dirtyFlags and 0x63 != 0L) {
            MediaSessionCompat.setVisible(secondaryImageButton, ViewModelMyLocationVisibility)
        }
        if (dirtyFlags and 0x47 != 0L) {
            MediaSessionCompat.setText(mCurrentStoreListLabel, ViewModelSelectedStoreOrganizationLocatorTitle)
            MediaSessionCompat.setPostalAddress(mCurrentStoreTextField, ViewModelSelectedStorePostAddress)
        }
        if (dirtyFlags and 0x4b != 0L) {
            MediaSessionCompat.setVisible(searchButton, ViewModelSearchVisibility)
        }
        if (dirtyFlags and 0x53 != 0L) {
            // The search button's progress state follows isLoading under its own bit, separate
            // from its visibility.
            AbstractProgressButtonLegacyWidget.setShowProgress(searchButton, ViewModelIsLoading)
        }
    }

    /**
     * sourceId is the id given to the OnClickListener that fired. With no view model set, every
     * click does nothing. Ids 1 and 2 both lead to centerEvent.
     */
    final override fun onItemClick(sourceId: Int, callbackArg_0: View?) {
        var ViewModel: StoreLocatorViewModel? = null
        when (sourceId) {
            1 -> {
                ViewModel = this.mViewModel
                if( ViewModel != null){
                    ViewModel.centerEvent.call()

                }
            }
            2 -> {
                ViewModel = this.mViewModel
                if( ViewModel != null){
                    ViewModel.centerEvent.call()
                }
            }
            3 -> {
                ViewModel = this.mViewModel
                if( ViewModel != null){
                    ViewModel.zoomEvent.call()
                }

            }
            4 -> {
                ViewModel = this.mViewModel
                if ((ViewModel != null)) {
                    ViewModel.searchThisArea()

                }
            }
            5 -> {
                ViewModel = this.mViewModel
                if( ViewModel != null){
                    ViewModel.centerMyLocation()
                }

            }
        }
    }

    companion object {

        /**
         * Views located by their id rather than by a binding tag. mapBindings places each at the
         * given index of the binding array; for example, the toolbar goes to index 9, which the
         * constructor passes on as a TopAppBarView.
         */
        val sViewIndexById = SparseIntArray()

        init {
            sViewIndexById.put(R.id.id_appbar, 8)
            sViewIndexById.put(R.id.toolbar, 9)
            sViewIndexById.put(R.id.storeDetailPreview, 10)
        }
    }

}
