/*
 * Shows the coupon list screen. The fragment gets its dependencies from the coupon component,
 * binds its layout to a CouponListViewModel, and turns that view model's navigation events into
 * moves to the coupon detail screen. Its arguments come either from navigation or from
 * newInstance, which builds the same bundle.
 */
package de.jaltavo.app.coupon.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.jaltavo.app.coupon.data.model.CouponTab
import de.jaltavo.app.coupon.databinding.CouponListFragmentBinding
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector

internal class CouponListFragment : BaseFragment() {

    private val viewModel: CouponListViewModel by viewModels { viewModelFactory }
    private val navArgs: CouponListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before viewModel is first read, because the viewModels delegate reads
        // viewModelFactory lazily on first access, which happens at the observe call below.
        Injector.injectorMap.getValue(CouponComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the observer stays active for the fragment's whole lifecycle
        // rather than each view's, and it is registered once per onCreate.
        viewModel.navigationEvents.observe(this) {
            // A null event fails fast with IllegalStateException. The when has one branch because
            // the sealed class has one subtype.
            when (val value = checkNotNull(it)) {
                is CouponListViewModel.NavigateToDestinations.CouponDetail -> {
                    findNavController().navigate(
                        CouponListFragmentDirections.navigateToDetail(
                            value.couponId
                        )
                    )
                }
            }
        }
        val couponTab = navArgs.couponTab
        // A missing partners array becomes an empty list, so null gives [] and ["a","b"] gives [a,
        // b].
        val partners = navArgs.partners?.toList().orEmpty()
        // Describes the shown list; the text itself is not used further
        requireNotNull(viewModel).also { "Coupon list: couponTab=${couponTab} partners=${partners}" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CouponListFragmentBinding.inflate(layoutInflater, container, false).apply {
            // Hands the view model to the layout's binding variable so the layout's expressions
            // can read it.
            viewModel = this@CouponListFragment.viewModel
        }.root

    companion object {
        fun newInstance(couponTab: CouponTab, partners: List<String>? = null) = CouponListFragment().apply {
            // Builds the same bundle that navigation would, so navArgs reads it back through
            // fromBundle. A null partners list stays null rather than becoming an empty array.
            arguments = CouponListFragmentArgs(couponTab, partners?.toTypedArray()).toBundle()
        }
    }
}
