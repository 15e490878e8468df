/*
 * Connects the trusted-devices overview layout to its view model: it maps thirteen views, watches
 * the view model's observable and sends six click targets to view-model actions. When setViewModel
 * runs or an observable field changes, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes and clears those bits, reads loading from the observable, shows the
 * progress indicator and disables the action button while loading. Click listeners are attached
 * only after a full invalidation. Each listener carries an id from 1 to 6, and
 * _internalCallbackOnClick uses that id to post a navigation destination or call
 * onPendingRequestsClicked.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.tracking.AppHelpers
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModel
import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModelObservable
import mx.payback.client.android.R

/**
 * The private constructor receives an already mapped bindings array, so each index must match the
 * layout. For example, index 2 is cast to Button and index 4 to TextView. A mismatch fails with a
 * ClassCastException at construction.
 */
open class TrustedDevicesOverviewFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TrustedDevicesOverviewFragmentBinding(
    bindingComponent, root, 1,
    bindings[4] as TextView?,
    bindings[9] as View?,
    bindings[10] as View?,
    bindings[11] as View?,
    bindings[12] as View?,
    bindings[6] as TextView?,
    bindings[7] as TextView?,
    bindings[2] as Button?,
    bindings[8] as TextView?,
    bindings[5] as TextView?,
    bindings[3] as TextView?
), OnClickListener.Listener {

    /**
     * Bit meanings: 0x1 is a change to the whole observable (field id 0), 0x2 means a new view
     * model was set, 0x4 is observable field 118, and 0x8 is a full invalidation. The -1 start
     * value is replaced by 0x8 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    // views
    val mboundView0: ConstraintLayout
    val mboundView1: CircularProgressIndicator

    // listeners
    val mCallback3: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback5: View.OnClickListener

    /**
     * Maps the 13 views under root. Views listed in sViewsWithIds land at indexes 8–12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as CircularProgressIndicator
        mboundView1.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        bodyText.setTag(null)
        actionButton.setTag(null)
        footerText.setTag(null)
        hintText.setTag(null)
        setRootTag(root)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        mCallback6 = OnClickListener(this, 6)
        mCallback4 = OnClickListener(this, 4)
        mCallback2 = OnClickListener(this, 2)
        mCallback5 = OnClickListener(this, 5)
        // Sets only the full-invalidation bit, so the first executeBindings reads the observable
        // and attaches every click listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (variableId == 236) {
            // Any other variable id is rejected by returning false, and no state changes.
            setViewModel(variable as TrustedDevicesOverviewViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesOverviewViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Setting a view model marks only 0x2. The click listeners are not reattached, because
            // each one reads mViewModel at click time.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only local field 0 (the observable registered in executeBindings) is tracked. Other
        // slots report no change.
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelOrLoading(fieldId)
    }

    fun onChangeViewModelOrLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        // Field ids other than 0 and 118 return false, so they cause no rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Taking the flags and clearing them inside one lock means a change that arrives
            // during binding sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0L
        }
        var loading = false
        var buttonEnabled = false
        val viewModel = mViewModel
        var viewModelOrLoading: TrustedDevicesOverviewViewModelObservable? = null

        if ((dirtyFlags and 0xfL) != 0L) {
            if (viewModel != null) {
                viewModelOrLoading = viewModel.observable as TrustedDevicesOverviewViewModelObservable?
            }
            // This call registers the current observable as local field 0, so its changes reach
            // onFieldChange. Passing null, when there is no view model, drops the previous
            // registration.
            updateRegistration(0, viewModelOrLoading)

            if (viewModelOrLoading != null) {
                loading = viewModelOrLoading.loading
            }
            // The button is the inverse of loading. With no view model or observable, loading
            // stays false and the button is enabled.
            buttonEnabled = !loading
        }

        if ((dirtyFlags and 0xfL) != 0L) {
            // The progress indicator follows loading. For example, loading = true makes both calls
            // pass true/false: visible indicator, disabled button.
            MediaSessionCompat.setVisible(mboundView1, loading)
            actionButton.setEnabled(buttonEnabled)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Mapping of views to callbacks: title → 3 (devices), subtitle → 5 (FAQ), body → 6
            // (feedback mail), action button → 1 (pending requests), footer → 4 (backup), hint → 2
            // (deactivate).
            titleText.setOnClickListener(mCallback3)
            subtitleText.setOnClickListener(mCallback5)
            bodyText.setOnClickListener(mCallback6)
            actionButton.setOnClickListener(mCallback1)
            footerText.setOnClickListener(mCallback4)
            hintText.setOnClickListener(mCallback2)
        }
    }

    final override fun _internalCallbackOnClick(id: Int, view: View?) {
        // localize variables for thread safety
        when (id) {
            1 -> {
                val viewModel = mViewModel
                // Every branch does nothing if no view model has been set yet.
                if (viewModel != null) {
                    viewModel.onPendingRequestsClicked()
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.navigateToDestinations.setValue(TrustedDevicesOverviewViewModel.NavigateToDestinations.Deactivate)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Throws IllegalStateException if the view model has no trustedDevices value
                    // when the title is clicked.
                    val viewModelTrustedDevices = checkNotNull(viewModel.trustedDevices)
                    viewModel.navigateToDestinations.setValue(TrustedDevicesOverviewViewModel.NavigateToDestinations.Devices(viewModelTrustedDevices))
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.navigateToDestinations.setValue(TrustedDevicesOverviewViewModel.NavigateToDestinations.Backup)
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val viewModelTrackerDelegate = viewModel.trackerDelegate
                    // The FAQ jump is tracked before navigating: it builds an action event, tags
                    // it with the view model's title resource as the page name, and sends it.
                    val builder = AppHelpers.newActionTracking(viewModelTrackerDelegate, R.string.trusted_devices_adb_jumptofaq_action, viewModelTrackerDelegate)
                    builder.setPageNameId(viewModel.titleResId)
                    builder.send()
                    // Throws if trustedDevicesConfig holds nothing. The FAQ intent is taken from
                    // its navigator.
                    val viewModelTrustedDevicesConfigGet = checkNotNull(viewModel.trustedDevicesConfig.get())
                    val viewModelTrustedDevicesConfigNavigatorFaqIntent = viewModelTrustedDevicesConfigGet.navigator.faqIntent
                    viewModel.navigateToDestinations.setValue(TrustedDevicesOverviewViewModel.NavigateToDestinations.Faq(viewModelTrustedDevicesConfigNavigatorFaqIntent))
                }
            }
            6 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // mail chooser for feedback on the two-step verification
                    val intent = Intent("android.intent.action.SENDTO")
                    intent.setData(Uri.parse("mailto:"))
                    intent.putExtra("android.intent.extra.EMAIL", listOf("feedback@support.example").toTypedArray())
                    intent.putExtra("android.intent.extra.SUBJECT", "Fehler & Feedback: 2-Schritt-Verifizierung")
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        "-----------------\nBitte lies erst den Text durch und schreibe dann hier oberhalb, was noch nicht funktioniert und was seltsam war.\n\nDanke, dass du die 2-Schritt-Verifizierung ausprobierst und hilfst, sie noch besser zu machen.\n\n----------------------\n\nBEI FEHLERN\nBitte beschreibe Schritt f\u00fcr Schritt, was vorher passiert ist und wie sich der Fehler \u00e4u\u00dfert.\nH\u00e4nge gerne Screenshots an, achte aber bitte unbedingt darauf, dass keine pers\u00f6nlichen Daten von dir oder Dritten zu sehen sind.\n\n----------------------\n\nDATENSCHUTZ\nDeine Angaben, Daten, Dateien und diese E-Mail werden nach der Beantwortung von enthaltenen oder aufkommenden Fragen oder\nder L\u00f6sung eines beschriebenen Problems, sp\u00e4testens aber vier Monate nach Eingang der E-Mail, gel\u00f6scht."
                    )
                    val feedbackEmailIntent = Intent.createChooser(intent, "Fehler & Feedback: 2-Schritt-Verifizierung")
                    viewModel.navigateToDestinations.setValue(TrustedDevicesOverviewViewModel.NavigateToDestinations.FeedbackEmail(feedbackEmailIntent))
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Holds the ids of layout views that have no binding expressions, together with their
         * indexes in the bindings array. These are the four dividers and the login request info
         * text, which are passed to the superclass but never updated here.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.trusted_devices_overview_login_request_info, 8)
            sViewsWithIds.put(R.id.trusted_devices_overview_divider1, 9)
            sViewsWithIds.put(R.id.trusted_devices_overview_divider2, 10)
            sViewsWithIds.put(R.id.trusted_devices_overview_divider3, 11)
            sViewsWithIds.put(R.id.trusted_devices_overview_divider4, 12)
        }
    }
}
