/*
 * Saves an edited offline coupon activation count. The typed number is set on the
 * OfflineCouponActivation, the object is stored as JSON under its simple class name through the
 * shared preference manager, and the summary view is refreshed.
 */
package app.ui.debug.events;

import android.view.View;

import de.jaltavo.app.ui.debug.DebugScreenLegacyFragment;
import de.jaltavo.coupon.ui.locationpermission.OfflineCouponActivation;

public final class DebugOfflineCouponSaveListener implements View.OnClickListener {
	public final DebugScreenLegacyFragment fragment;
	public final OfflineCouponActivation offlineCoupon;


	public DebugOfflineCouponSaveListener(
		DebugScreenLegacyFragment fragment,
		OfflineCouponActivation offlineCoupon
	) {
		this.fragment = fragment;
		this.offlineCoupon = offlineCoupon;
	}


	@Override
	public final void onClick(View v) {
		DebugScreenLegacyFragment fragment = this.fragment;
		OfflineCouponActivation offlineCoupon = this.offlineCoupon;

		try {
			// A non-numeric entry throws before anything changes, and the catch puts the object's
			// current count back into the field. Typing "x" over a count of 5 shows 5 again.
			offlineCoupon.setCouponActivationCount(
				Integer.valueOf(
					fragment.activatedCouponsCountEdit.getText().toString()
				)
			);
			// The simple class name is the key, so each save overwrites the previous one.
			fragment.sharedPrefManager.putString(
				OfflineCouponActivation.class.getSimpleName(),
				fragment.sharedPrefManager.gson.toJson(offlineCoupon),
				false
			);

			fragment.activatedCouponsView.setText(
				fragment.describeActivation(
					offlineCoupon
				)
			);
		} catch (NumberFormatException ex) {
			fragment.activatedCouponsCountEdit.setText(String.valueOf(offlineCoupon.getCouponActivationCount()));
		}
	}


}
