/*
 * Hosts the edit-phone screen: it inflates a data-bound layout tied to a
 * TrustedDevicesEditPhoneViewModel, enables the up arrow, and answers the view model's navigation
 * events by showing a success snackbar and moving to the backup overview. Injection through the
 * TrustedDevicesComponent in onCreate has to finish before the snackbar manager or relogin
 * provider are touched. A ReloginHelper child fragment is attached once, and activity results with
 * request code 1002 either retry submitting the recovery phone number or leave the screen.
 */
package de.jaltavo.app.trusteddevices.ui.backup.phone

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesEditPhoneFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class TrustedDevicesEditPhoneFragment : BaseFragment() {
    /** viewModel for this fragment */
    private val viewModel: TrustedDevicesEditPhoneViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /** provides the relogin helper fragment */
    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    /** inflates the binding and attaches the viewModel */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
        DataBindingUtil.inflate<TrustedDevicesEditPhoneFragmentBinding>(
            inflater,
            R.layout.trusted_devices_edit_phone_fragment,
            container,
            false
        ).apply {
            // The qualified this is needed because inside apply the binding's own viewModel
            // property would otherwise shadow the fragment's.
            viewModel = this@TrustedDevicesEditPhoneFragment.viewModel
            // This resolves to the fragment, not the binding; without it the fragment would not
            // receive the home item in onOptionsItemSelected.
            setHasOptionsMenu(true)
            with(requireActivity() as AppCompatActivity) {
                // checkNotNull throws IllegalStateException if the hosting activity has no support
                // action bar.
                checkNotNull(supportActionBar).setDisplayHomeAsUpEnabled(true)
            }
        }.root

    /** called from user menu action */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow is treated as a back press; returning true marks the item as consumed.
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /** inject with fragment injector */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(TrustedDevicesComponent::class.java) as TrustedDevicesComponent)
            .fragmentInjector.inject(this)
        // injection happens before super.onCreate is called
        super.onCreate(savedInstanceState)
        // The tag lookup keeps the helper from being added a second time when the fragment is
        // re-created with restored children; committing now makes it present at once and does not
        // throw if state was already saved.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) with(childFragmentManager.beginTransaction()) {
            // add the relogin helper fragment and commit
            add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            commitNowAllowingStateLoss()
        }
        // any navigation happening depending on some event in the viewmodel
        viewModel.navigateToDestinations.observe(this, Observer { destination ->
            checkNotNull(destination)
            when (destination) {
                // show the success message and go to the backup overview
                is TrustedDevicesEditPhoneViewModel.NavigateToDestinations.BackupOverview -> {
                    // show snackbar with success message
                    snackbarManager.show(
                        ShowSnackbarEvent(
                            SnackbarType.SUCCESS,
                            destination.successMessage
                        )
                    )
                    MediaSessionCompat.findNavController(this).navigate(
                        ActionOnlyNavDirections(R.id.navigate_to_backup_overview)
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        })
    }

    /**
     * Tracking is sent on every resume, so each return to this screen is counted again.
     */
    override fun onResume() {
        super.onResume()
        // tracking
        PageTrackingRequestBuilder(viewModel.titleResourceId, viewModel.trackerDelegate).send()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 is handled; other codes do nothing. For it, result code 97322
        // re-submits the recovery phone number, and any other result pops the back stack, falling
        // back to navigateUp when there is nothing to pop.
        when (requestCode) {
            1002 -> {
                when (resultCode) {
                    // retry after a successful result
                    97322 ->
                        // triggering the retry
                        viewModel.submitRecoveryPhoneNumber()
                    else -> {
                        // go back otherwise
                        with(findNavController()) { if (!popBackStack()) navigateUp() }
                    }
                }
            }
        }
    }
}
