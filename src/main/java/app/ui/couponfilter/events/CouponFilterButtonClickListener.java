/*
 * Forwards every click to the activity's trackFilterSelection and keeps no state of its own.
 */
package app.ui.couponfilter.events;

import android.view.View;

import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity;

public final class CouponFilterButtonClickListener implements View.OnClickListener {
	public final CouponFilterLegacyActivity activity;


	public CouponFilterButtonClickListener(CouponFilterLegacyActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void onClick(View v) {
		activity.trackFilterSelection();
	}


}
