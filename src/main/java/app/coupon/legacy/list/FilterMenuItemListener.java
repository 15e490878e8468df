/*
 * Toolbar menu listener for the coupon list that opens the coupon filter view when the filter item
 * is tapped.
 */
package app.coupon.legacy.list;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import de.jaltavo.coupon.ui.list.CouponsLegacyFragment;

import mx.payback.client.android.R;

public final class FilterMenuItemListener implements Toolbar.OnMenuItemClickListener {
  public final CouponsLegacyFragment fragment;

  public FilterMenuItemListener(CouponsLegacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    boolean handled = false;
    int itemId = item.getItemId();
    CouponsLegacyFragment fragment = this.fragment;
    // Only action_filter is consumed; any other id returns false so the toolbar can pass it on.
    // requireActivity throws if the fragment is not attached.
    if(itemId == R.id.action_filter) {
      fragment.mCouponNavigation.openCouponFilterView(fragment.requireActivity());
      handled = true;
    }

    return handled;
  }
}
