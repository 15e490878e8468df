/*
 * Binds the store detail screen's views to a StoreLocatorDetailViewModel: name, address, opening
 * hours, features, the error view and the visibility of two sections. Setting the view model, or a
 * change on its observable, sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, reads only the observable fields whose masks are hit, and
 * writes them into the views. The only click handled is the back button, which is attached on the
 * full rebind and routed through onItemClick to the view model's navigationEvent.
 */
package de.jaltavo.app.storelocator.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import de.jaltavo.app.storelocator.generated.callback.OnClickListener
import de.jaltavo.app.storelocator.ui.StoreItem
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailViewModel
import de.jaltavo.app.storelocator.ui.StoreLocatorDetailViewModelObservable
import de.jaltavo.core.api.data.BranchFeatureContentSet
import de.jaltavo.core.api.data.BranchInfo
import de.jaltavo.core.api.data.OrganizationPostalAddress
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView
import de.jaltavo.core.ui.widget.EmptyViewLegacy
import mx.payback.client.android.R

open class StoreLocatorDetailActivityBindingImpl : StoreLocatorDetailActivityBinding, OnClickListener.Listener {

    /**
     * Views owned by this binding, taken from the 14-entry binding array: the name, address,
     * features and opening-hours texts, plus the two sections and their dividers.
     */
    val addressText: TextView
    val firstDivider: View
    val firstSection: LinearLayout
    val featuresLabelText: TextView
    // 0x40 requests a full rebind, the lower bits mark changed view model fields
    var mDirtyFlags: Long = -1
    val contentLayout: LinearLayout
    val nameText: TextView
    val fetaturesText: TextView
    val backButton: ImageButton
    val openingHoursText: TextView
    val mDividerSection2: View
    val secondSection: LinearLayout



    /**
     * The single listener, with source id 1. onItemClick ignores the id because it is the only
     * one.
     */
    val backListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIndexById))

    /**
     * Indices 11 to 13 come from sViewIndexById and go to the base class; indices 0 to 10 are
     * assigned below. The 1 is the count of observed local fields, used by updateRegistration(0,
     * ...).
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>): super(bindingComponent, root, 1, bindings.get(11) as EmptyViewLegacy?,
        bindings.get(12) as AppBarLayout?, bindings.get(13) as TopAppBarView?) {
        emptyView.setTag(null)
        contentLayout = bindings.get(0) as LinearLayout
        contentLayout.setTag(null)
        nameText = bindings.get(1) as TextView
        nameText.setTag(null)
        fetaturesText = bindings.get(10) as TextView
        fetaturesText.setTag(null)
        addressText = bindings.get(2) as TextView
        addressText.setTag(null)
        backButton = bindings.get(3) as ImageButton
        backButton.setTag(null)
        firstDivider = bindings.get(4) as View
        firstDivider.setTag(null)
        firstSection = bindings.get(5) as LinearLayout
        firstSection.setTag(null)
        openingHoursText = bindings.get(6) as TextView
        openingHoursText.setTag(null)
        mDividerSection2 = bindings.get(7) as View
        mDividerSection2.setTag(null)
        secondSection = bindings.get(8) as LinearLayout
        secondSection.setTag(null)
        featuresLabelText = bindings.get(9) as TextView
        featuresLabelText.setTag(null)
        // Lets the binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this)
        // listeners
        backListener = OnClickListener(this, 1)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask checked in executeBindings. This therefore refreshes all
            // views and attaches the back listener.
            mDirtyFlags = 0x40
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Accepts only variable id 236 and returns false for any other id.
        if (236 == variableId) {
            setViewModel(variable as StoreLocatorDetailViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(ViewModel: StoreLocatorDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x2 appears in every value mask, so a new view model causes every field to be read
            // again.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(236)
        requestRebind()
    }



    /**
     * Only local field 0, the registered observable, is tracked. Any other id causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as StoreLocatorDetailViewModelObservable?
                return onChangeViewModel(fieldId)
            }
        }
        return false
    }

    // fieldId values are ids from the generated BR class
    fun onChangeViewModel(fieldId: Int): Boolean {
        // Judging by the masks in executeBindings, the ids map as follows: 0 sets 0x1 (all
        // fields), 202 sets 0x4 (name, address, hours, features), 31 sets 0x8 (hours section), 201
        // sets 0x10 (features section) and 76 sets 0x20 (error view).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        } else if (fieldId == 202) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        } else if (fieldId == 31) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        } else if (fieldId == 201) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        } else if (fieldId == 76) {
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
            // Clearing the flags under the lock means a change during the update sets new bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // When there is no observable, these defaults are applied: every section flag false and
        // every text null.
        var ViewModelHasBranchHours = false
        var ViewModelIsError = false
        var ViewModelHasBranchFeature = false
        var ViewModelStoreOrganizationLocatorTitle: String? = null
        var ViewModelStoreBranchHours: String? = null
        var ViewModelStorePostAddress: OrganizationPostalAddress? = null
        var ViewModelStoreFeatures: BranchFeatureContentSet? = null
        val viewModel = mViewModel
        if (dirtyFlags and 0x7f != 0L) {

            val ViewModelObj: StoreLocatorDetailViewModelObservable? = if (viewModel != null) viewModel.observable as StoreLocatorDetailViewModelObservable? else null
            // Re-registers on every pass so the observer follows a replaced observable.
            updateRegistration(0, ViewModelObj)

            // For example, after field 76 changes, dirtyFlags is 0x20. That hits only 0x63, so
            // only isError is read and applied to emptyView.
            if ((dirtyFlags and 0x63) != 0L && ViewModelObj != null) {
                ViewModelIsError = ViewModelObj.isError
            }

            if ((dirtyFlags and 0x4b) != 0L && ViewModelObj != null) {
                ViewModelHasBranchHours = ViewModelObj.hasBranchHours
            }
            if ((dirtyFlags and 0x53) != 0L && ViewModelObj != null) {
                ViewModelHasBranchFeature = ViewModelObj.hasBranchFeatures
            }
            if ((dirtyFlags and 0x47) != 0L) {

                // This block runs even without an observable. A store without branch info yields a
                // title, but its features, address and hours stay null.
                val ViewModelStore: StoreItem? = ViewModelObj?.storeItem
                var branchInfo: BranchInfo? = null
                if (ViewModelStore != null) {
                    branchInfo = ViewModelStore.branch
                    ViewModelStoreOrganizationLocatorTitle = ViewModelStore.title
                }
                if (branchInfo != null) {
                    ViewModelStoreFeatures = branchInfo.branchFeatureContentSet
                    ViewModelStorePostAddress = branchInfo.branchPostalAddress
                    ViewModelStoreBranchHours = branchInfo.branchHours
                }
            }
        }
        if (dirtyFlags and 0x40 != 0L) {
            this.backButton.setOnClickListener(backListener)
        }
        if (dirtyFlags and 0x63 != 0L) {
            MediaSessionCompat.setVisible(emptyView, ViewModelIsError)
        }
        if (dirtyFlags and 0x47 != 0L) {
            MediaSessionCompat.setText(nameText, ViewModelStoreOrganizationLocatorTitle)
            MediaSessionCompat.setBranchFeatures(fetaturesText, ViewModelStoreFeatures, false)
            MediaSessionCompat.setPostalAddress(addressText, ViewModelStorePostAddress)
            // Null or blank hours skip this update, so openingHoursText keeps whatever text it
            // already had.
            if (ViewModelStoreBranchHours != null && !ViewModelStoreBranchHours.isBlank()){
                var branchHours: String = ViewModelStoreBranchHours
                // Carriage returns become line breaks. Then "&#xD" with an optional space on each
                // side does too, so "Mo-Fr 9-20 &#xD Sa 9-18" becomes "Mo-Fr 9-20\nSa 9-18".
                branchHours = branchHours.replace("\\r".toRegex(), "\\\n")
                branchHours = branchHours.replace("\\s?&#xD\\s?".toRegex(), "\n")
                 openingHoursText.text = branchHours
            }
            // Uses the same features value as fetaturesText, but with the last argument true
            // instead of false.
            MediaSessionCompat.setBranchFeatures(featuresLabelText, ViewModelStoreFeatures, true)
        }
        if (dirtyFlags and 0x4b != 0L) {
            // The divider and its section are given the same flag, so their visibility always
            // changes together.
            MediaSessionCompat.setVisible(firstDivider, ViewModelHasBranchHours)
            MediaSessionCompat.setVisible(firstSection, ViewModelHasBranchHours)

        }
        if (dirtyFlags and 0x53 != 0L) {
            MediaSessionCompat.setVisible(mDividerSection2, ViewModelHasBranchFeature)
            MediaSessionCompat.setVisible(secondSection, ViewModelHasBranchFeature)
        }
    }

    /**
     * Only backListener reaches this method, so sourceId is not checked. With no view model set,
     * the click is ignored.
     */
    final override fun onItemClick(sourceId: Int, callbackArg_0: View?) {
        val ViewModel = mViewModel
        if (ViewModel != null)
            ViewModel.navigationEvent.call()
    }


    companion object {

        /**
         * Maps the app bar and toolbar ids to slots 12 and 13, which the constructor passes to the
         * base class.
         */
        val sViewIndexById = SparseIntArray()

        init {
            sViewIndexById.put(R.id.id_appbar, 12)
            sViewIndexById.put(R.id.toolbar, 13)
        }
    }
}
