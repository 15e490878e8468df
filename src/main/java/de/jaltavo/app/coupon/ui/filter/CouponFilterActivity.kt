/*
 * Hosts the coupon filter screen. onCreate injects the activity from the CouponComponent
 * registered in Injector.injectorMap and inflates the data binding with the lazily created
 * CouponFilterViewModel. It installs topAppBar as the action bar with an up button and reads the
 * partners launch argument. Each onResume tracks the page under the view model's title.
 */
package de.jaltavo.app.coupon.ui.filter

import android.os.Bundle

import androidx.activity.viewModels
import androidx.navigation.navArgs

import de.jaltavo.app.coupon.databinding.CouponFilterActivityBinding
import de.jaltavo.app.coupon.di.CouponComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector

/** Activity showing Coupon filter. */
class CouponFilterActivity : BaseActivity() {

    override fun isHomeAsUpEnabled() = true

    private val viewModel: CouponFilterViewModel by viewModels { viewModelFactory }
    private val activityArgs: CouponFilterActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(CouponComponent::class.java) as CouponComponent).activityInjector.inject(this)

        super.onCreate(savedInstanceState)

        with(CouponFilterActivityBinding.inflate(layoutInflater)) {
            viewModel = this@CouponFilterActivity.viewModel

            setContentView(this.root)

            setSupportActionBar(topAppBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Process input arguments
        val partners = activityArgs.partners?.toList() ?: emptyList()
        val message = "Coupon filter: partners=$partners"
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, not only on creation, so returning to the screen counts
        // as another page view.
        viewModel.trackerDelegate.trackPage(titleResId = viewModel.titleResId)
    }

    companion object
}
