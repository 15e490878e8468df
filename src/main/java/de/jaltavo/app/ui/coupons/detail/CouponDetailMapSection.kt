package de.jaltavo.app.ui.coupons.detail

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import de.jaltavo.app.AppComponent
import de.jaltavo.app.databinding.ViewCouponDetailMapBinding
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.ui.details.CouponDetailsMapController
import mx.payback.client.android.R

/**
 * The coupon detail's map section: the partner's branches near the member, shown through
 * [MapSectionViewModel] for each coupon the detail loads.
 */
class CouponDetailMapSection(context: Context) : CouponDetailsMapController(context) {

    lateinit var sharedPrefManager: SharedPrefManager

    private val viewModel: MapSectionViewModel

    init {
        val appComponent = Injector.get(AppComponent::class.java)
        appComponent.injectCouponDetailMapSection(this)
        val activity = context as FragmentActivity
        viewModel = ViewModelProvider(activity, appComponent.getViewModelFactory()).get(MapSectionViewModel::class.java)
        DataBindingUtil.inflate<ViewCouponDetailMapBinding>(LayoutInflater.from(context), R.layout.view_coupon_detail_map, this, true).apply {
            lifecycleOwner = activity
            setViewModel(viewModel)
        }
    }

    override fun setupMap(coupon: Coupon) {
        viewModel.updateCouponMap(coupon, false)
    }

    companion object {
        /** The request code of this section's location permission requests. */
        const val SECTION_ID = 3
    }
}
