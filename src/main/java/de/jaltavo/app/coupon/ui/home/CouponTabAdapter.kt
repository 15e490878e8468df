/*
 * Supplies the pager's pages: one per CouponTab value in declaration order, each created by that
 * value's createFragment. Page state is kept through the host fragment's child fragment manager
 * and lifecycle.
 */
package de.jaltavo.app.coupon.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.jaltavo.app.coupon.data.model.CouponTab

class CouponTabAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = CouponTab.values().size

    override fun createFragment(position: Int): Fragment = CouponTab.values()[position].createFragment()
}
