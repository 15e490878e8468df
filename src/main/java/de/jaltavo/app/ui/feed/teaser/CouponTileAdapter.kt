/*
 * Shows each coupon in a CouponLegacyView wired to the given click callback. The tile owns both
 * the list contents and pendingActivationIds. Binding disables the button and starts the
 * activation animation for any coupon whose id is pending, so after changing the set a caller must
 * notify that row to update it.
 */
package de.jaltavo.app.ui.feed.teaser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.ui.CouponLegacyView

class CouponTileAdapter(private val clickCallback: CouponLegacyView.IClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var coupons = mutableListOf<Coupon>()
	val pendingActivationIds = hashSetOf<String>()

	/**
	 * Compares ids ignoring case and returns -1 when no coupon matches.
	 */
	fun indexOfCoupon(couponId: String) =
		coupons.indexOfFirst {
			couponId.equals(it.couponID, ignoreCase = true)
		}

	override fun getItemCount() =
		coupons.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is CouponViewViewHolder) {
			coupons[position].let {
				holder.couponView.setCoupon(it, 1)
				val isPendingActivation = pendingActivationIds.contains(it.couponID)
				holder.couponView.setButtonEnabled(!isPendingActivation)
				holder.couponView.enableActivationAnimation(isPendingActivation)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		CouponViewViewHolder(CouponLegacyView(parent.context).apply {
			setIClickCallback(clickCallback)
		})

	inner class CouponViewViewHolder(internal val couponView: CouponLegacyView) : RecyclerView.ViewHolder(couponView)
}
