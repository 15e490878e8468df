/*
 * Shows the member's registered devices in a RecyclerView and turns the
 * TrustedDevicesListViewModel's LiveData events into adapter updates, error snackbars and
 * navigation. onCreate injects fields, adds one ReloginHelper child fragment and registers every
 * observer. onCreateView binds the view model to the layout and attaches the shared adapter. The
 * list reloads on each resume, after a matching activity result, and when this destination's back
 * stack entry resumes with a true "REFRESH_MFA_DATA" flag in its saved state.
 */
package de.jaltavo.app.trusteddevices.ui.management.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesListFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.model.ListItem
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushFragment.From
import de.jaltavo.app.trusteddevices.ui.management.list.TrustedDevicesListViewModel.NavigateToDestinations
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

class TrustedDevicesListFragment : BaseFragment() {

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * Created on first access, which in this class happens in onCreate after the fields have been
     * injected.
     */
    private val viewModel by viewModels<TrustedDevicesListViewModel> { viewModelFactory }
    /**
     * One adapter lives as long as the fragment, so a recreated view reattaches the same instance
     * and keeps its current items.
     */
    private val adapter: TrustedDevicesAdapter by lazy { TrustedDevicesAdapter(viewModel) }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled. Only the one matching result code reloads the list.
        // Every other result closes this screen.
        if (requestCode == 1002) {
            if (resultCode == 97322) {
                viewModel.onRefresh()
            } else {
                val navController = findNavController()
                // Pop this screen, or navigate up when there is nothing left to pop
                if (!navController.popBackStack()) {
                    navController.navigateUp()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getValue throws NoSuchElementException if no TrustedDevicesComponent has been registered
        // in the map. Injection runs before super.onCreate.
        val component = Injector.injectorMap.getValue(TrustedDevicesComponent::class.java)
        component.fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // The tag lookup finds a ReloginHelper that the child fragment manager restored after
        // recreation, so a second copy is never added.
        if (childFragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            childFragmentManager
                .beginTransaction()
                .add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
                .commit()
        }

        // These observers use the fragment as owner, not the view, so recreating the view does not
        // register them twice.
        viewModel.listItems.observe(this, Observer {
            adapter.items = it
        })
        // Rebuilds every device row with canBeRemoved set to whether more than one device is
        // registered. Other rows pass through unchanged.
        viewModel.devicesRemovable.observe(this, Observer { removable ->
            adapter.items = adapter.items.map { x ->
                if (x is ListItem.Device)
                    // canBeRemoved is the only field that changes. The other three fields are
                    // copied into the new row.
                    ListItem.Device(x.memberDeviceIdentifier, x.deviceDisplayName, x.registeredAt, canBeRemoved = removable)
                else
                    x
            }
        })
        // checkNotNull throws if the view model posts a null message.
        viewModel.errorMessage.observe(this, Observer {
            snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, checkNotNull(it)))
        })
        // A null event throws. Each subtype maps to one navigation action, and RemoveDevice passes
        // the chosen device's identifier as the argument.
        viewModel.navigation.observe(this, Observer {
            checkNotNull(it)
            when (it) {
                is NavigateToDestinations.AddDevice -> {
                    findNavController().navigate(
                            ActionOnlyNavDirections(R.id.navigate_to_add_device)
                    )
                }

                is NavigateToDestinations.RemoveDevice -> {
                    findNavController().navigate(
                            TrustedDevicesListFragmentDirections.navigateToConfirmDeregister(
                                    deviceIdentifier = it.device.memberDeviceIdentifier
                            )
                    )
                }

                is NavigateToDestinations.Push -> {
                    findNavController().navigate(
                        TrustedDevicesListFragmentDirections.navigateToPush(From.MANAGEMENT)
                    )
                }
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TrustedDevicesListFragmentBinding.inflate(
                inflater,
                container,
                false
        )
        binding.viewModel = viewModel

        setHasOptionsMenu(true)
        // Fails with ClassCastException if the host is not an AppCompatActivity, or
        // IllegalStateException if it has no action bar.
        checkNotNull((requireActivity() as AppCompatActivity).supportActionBar).setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            this.adapter = this@TrustedDevicesListFragment.adapter
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves the same as the back button.
                requireActivity().onBackPressed()
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Reached only for the home item, which marks it as handled.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from any screen pushed on top shows fresh data.
        viewModel.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Throws IllegalArgumentException if this destination is not on the back stack.
        val backStackEntry = navController.getBackStackEntry(R.id.trusted_devices_list_dest)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The entry resumes when this destination becomes the top of the stack again. The
                // flag is only read here and never cleared, so once it is true, each later resume
                // of the entry refreshes.
                if (backStackEntry.savedStateHandle.contains("REFRESH_MFA_DATA") &&
                    backStackEntry.savedStateHandle.get<Boolean>("REFRESH_MFA_DATA") == true
                ) {
                    viewModel.onRefresh()
                }
            }
        }
        backStackEntry.lifecycle.addObserver(observer)

        // onViewCreated adds a new entry observer for each view. Removing it when the view is
        // destroyed stops observers from building up across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        })
    }
}
