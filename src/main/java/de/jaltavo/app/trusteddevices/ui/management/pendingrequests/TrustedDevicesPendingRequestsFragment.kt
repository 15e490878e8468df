/*
 * Screen that lists pending authorization requests passed in through navigation arguments.
 * onCreate injects dependencies, feeds the view model's list into the adapter and ties its click
 * event to launching the authorization activity, then seeds the list from the arguments.
 * onCreateView builds the RecyclerView and enables the up arrow. Choosing a request opens the
 * authorization flow and removes this screen from the back stack.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.jaltavo.app.trusteddevices.databinding.TrustedDevicesPendingRequestsFragmentBinding
import de.jaltavo.app.trusteddevices.di.TrustedDevicesComponent
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

class TrustedDevicesPendingRequestsFragment : BaseFragment() {

    private val viewModel by viewModels<TrustedDevicesPendingRequestsViewModel> { viewModelFactory }

    private val navArgs by navArgs<TrustedDevicesPendingRequestsFragmentArgs>()

    private val adapter by lazy { TrustedDevicesPendingRequestsAdapter(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the view model is first read below, since its factory lambda uses the
        // injected viewModelFactory.
        Injector.get<TrustedDevicesComponent>()
            .fragmentInjector
            .inject(this)
        super.onCreate(savedInstanceState)

        viewModel.pendingRequests.observe(this) { adapter.items = it }

        viewModel.requestClickedEvent.observe(this) {
            // checkNotNull throws IllegalStateException if the event carries null.
            startActivity(TrustedDevicesActivity.createIntent(requireContext(), TrustedDevicesActivity.Destination.SecureLoginAuthorization(checkNotNull(it))))
            // Popping here means returning from the authorization activity skips this list.
            findNavController().popBackStack()
        }

        // Set after the observer is registered, and LiveData delivers it once the fragment is
        // started.
        viewModel.pendingRequests.setValue(navArgs.pendingRequests.asList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TrustedDevicesPendingRequestsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setHasOptionsMenu(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.requestsList.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            it.adapter = adapter
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The up arrow behaves like the back button.
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so returning to the screen counts again.
        viewModel.trackerDelegate.trackPage(viewModel.titleResId)
    }

}
