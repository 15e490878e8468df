/*
 * Sets up the services grid on each view creation: it injects the fragment, binds the view model
 * to the layout and builds a fixed adapter from the view model's rows. The number of columns comes
 * from a resource integer, tiles are sized to an equal share of the screen width, and headers take
 * all columns through the span lookup.
 */
package de.jaltavo.service.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.service.databinding.ServiceGridFragmentBinding
import de.jaltavo.service.di.ServiceComponent
import mx.payback.client.android.R

/**
 * The more section: the tiles of the services in a grid, under their headers.
 */
class ServiceGridFragment : BaseFragment() {

    private val viewModel: ServiceGridViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(ServiceComponent::class.java) as ServiceComponent).fragmentInjector.inject(this)
        // Injection on the line above runs before this call so viewModelFactory is set before the
        // view model can be requested; the component must already be in Injector.injectorMap,
        // since getValue throws otherwise.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ServiceGridFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        val spanCount = resources.getInteger(R.integer.service_grid_span_count)
        // For example 1080 pixels and 3 columns give tiles of 360 pixels; integer division drops
        // any remainder.
        val tileSize = resources.displayMetrics.widthPixels / spanCount
        // The rows are read once here, so the grid shows the services as they are when the view is
        // created.
        val adapter = ServiceGridAdapter(viewModel.rows(requireActivity()), tileSize)
        binding.servicesRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Headers span every column and tiles take one each.
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == ServiceGridAdapter.VIEW_TYPE_HEADER) spanCount else 1
            }
        }
        binding.servicesRecyclerView.adapter = adapter
        return binding.root
    }
}
