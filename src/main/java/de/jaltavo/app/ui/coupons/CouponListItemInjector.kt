package de.jaltavo.app.ui.coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.AppComponent
import de.jaltavo.app.coupon.AdvertisementContent
import de.jaltavo.app.databinding.ViewAdvertisementAreaCouponsBinding
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.coupon.ui.list.AbstractCouponListItemInjector
import mx.payback.client.android.R

/**
 * The app's items of the legacy coupon list: the ad area above the coupons, loaded for the tab
 * shown.
 */
class CouponListItemInjector : AbstractCouponListItemInjector() {

    override fun createHeaderView(parent: ViewGroup): View =
        DataBindingUtil.inflate<ViewAdvertisementAreaCouponsBinding>(
            LayoutInflater.from(parent.context), R.layout.view_advertisement_area_coupons, parent, false
        ).apply {
            setViewModel(Injector.get(AppComponent::class.java).getAdvertisementAreaViewModel())
        }.root

    /** The ad is loaded again only when the tab changes, not on every rebind of the list. */
    override fun bindHeaderView(view: View, showActivatable: Boolean) {
        val content = if (showActivatable) AdvertisementContent.COUPONS_NOT_ACTIVATED else AdvertisementContent.COUPONS_ACTIVATED
        if (view.tag != content) {
            view.tag = content
            DataBindingUtil.getBinding<ViewAdvertisementAreaCouponsBinding>(view)!!.mViewModel.load(content)
        }
    }
}
