/*
 * Runs the coupon home screen. On creation it injects itself from the coupon component, attaches a
 * snackbar helper as a child fragment, starts observing the view model's navigation events and
 * passes the navigation arguments to the view model. The view is a toolbar with a filter action
 * above a tab layout linked to a pager with one page per CouponTab value. The view model decides
 * whether to leave for the legacy coupon screen, and this fragment carries out that navigation
 * through its nav controller.
 */
package de.jaltavo.app.coupon.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import de.jaltavo.app.coupon.data.model.CouponTab
import de.jaltavo.app.coupon.databinding.CouponHomeFragmentBinding
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import mx.payback.client.android.R

class CouponHomeFragment : BaseFragment() {

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    private val viewModelDelegate = viewModels<CouponHomeViewModel> { viewModelFactory }
    private val navArgsDelegate = navArgs<CouponHomeFragmentArgs>()

    val viewModel: CouponHomeViewModel get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(CouponComponent::class.java) as CouponComponent).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        // The tag lookup stops a second helper from being added when the fragment is recreated and
        // its child fragment manager has restored the earlier one.
        if (childFragmentManager.findFragmentByTag(SnackbarHelper::class.java.canonicalName) == null) {
            childFragmentManager.commit {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
            }
        }

        // The fragment itself is the lifecycle owner here, because onCreate runs before any view
        // exists.
        viewModel.navigationEvents.observe(this, object : Observer<CouponHomeViewModel.NavigateToDestinations> {
            override fun onChanged(it: CouponHomeViewModel.NavigateToDestinations?) {
                // A null event makes checkNotNull throw IllegalStateException. The when has only
                // one branch because the sealed class has only one subtype.
                when (val navigationDestination = checkNotNull(it)) {
                    is CouponHomeViewModel.NavigateToDestinations.CouponLegacy -> findNavController().navigate(navigationDestination.navDirections)
                }
            }
        })

        // A missing partners argument becomes an empty list. Because onCreate runs again on every
        // recreation, onInitialized is called again each time.
        viewModel.onInitialized(
            couponTab = navArgsDelegate.value.couponTab,
            partners = navArgsDelegate.value.partners?.toList().orEmpty()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with the fragment's own getLayoutInflater() rather than the
        // inflater parameter.
        val binding = CouponHomeFragmentBinding.inflate(getLayoutInflater(), container, false).apply {
            viewModel = this@CouponHomeFragment.viewModel
            topAppBar.inflateMenu(R.menu.coupon_home_menu)
            topAppBar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_filter -> {
                        // A null partners array is passed, so the filter screen's bundle holds a
                        // "partners" key whose value is null.
                        findNavController().navigate(
                            CouponHomeFragmentDirections.NavigateToFilter(null)
                        )
                        true
                    }
                    else -> {
                        // Returning false reports any other menu item as not handled here.
                        false
                    }
                }
            }

            viewPager.adapter = CouponTabAdapter(this@CouponHomeFragment)
            // The position indexes CouponTab.values() in the same order CouponTabAdapter uses, so
            // tab N labels page N. The count is always formatted as 0, giving the title, a space,
            // then the placeholder text filled with 0.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val couponTab = CouponTab.values()[position]
                tab.text = getString(couponTab.title) + " " + getString(couponTab.amountPlaceholder, 0)
            }.attach()
        }
        return binding.root
    }
}
