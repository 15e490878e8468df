/*
 * Shows the renewed-permission content. In onCreate it subscribes to the view model's close event
 * and loads data for the "group" and optional "partnerShortName" arguments. Its layout is then
 * inflated and bound to the same view model.
 */
package de.jaltavo.app.entitlement.ui.renewed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import de.jaltavo.app.databinding.RenewedPermissionFragmentBinding
import de.jaltavo.core.android.BaseFragment

class RenewedPermissionFragment : BaseFragment() {
    val viewModel: RenewedPermissionViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model factory is ready before the
        // fragment is used.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // A close event finishes the hosting activity.
        viewModel.closeEvent.observe(this, {
            requireActivity().finish()
        })
        // This throws IllegalStateException when the arguments or the "group" entry are absent.
        val group = checkNotNull(arguments?.getString("group"))
        val partnerShortName = arguments?.getString("partnerShortName")
        // This also runs on every recreation, so loading repeats after configuration changes.
        viewModel.loadData(group, partnerShortName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here because the fragment manager adds it.
        val binding = RenewedPermissionFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }
}
