/*
 * Describes the one navigation action out of the coupon list, which moves to the detail screen
 * with a coupon id. The fragment passes the returned NavDirections to NavController, which reads
 * the action id and the argument bundle.
 */
package de.jaltavo.app.coupon.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.payback.client.android.R

public class CouponListFragmentDirections private constructor() {
  public companion object {
    @JvmStatic
    public
        fun navigateToDetail(couponId: String): NavDirections = NavigateToDetail(couponId)
  }

  public data class NavigateToDetail(
    val couponId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_detail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("couponId", this.couponId)
      return result
    }
  }
}
