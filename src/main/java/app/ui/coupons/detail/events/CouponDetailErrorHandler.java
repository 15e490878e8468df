/*
 * Handles a coupon error by leaving the detail screen. A MainActivity intent aimed at the feed
 * section is started, the detail activity finishes, and an info snackbar shows the error's name.
 */
package app.ui.coupons.detail.events;

import android.content.Intent;

import de.jaltavo.app.MainNavGraphDirections;
import de.jaltavo.app.main.ui.MainActivity;
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity;
import de.jaltavo.core.navigator.MainSection;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;
import de.jaltavo.coupon.error.PaybackCouponError;
import de.jaltavo.coupon.ui.details.error.CouponDetailErrorListener;

public final class CouponDetailErrorHandler implements CouponDetailErrorListener {
	public final CouponDetailLegacyActivity activity;


	public CouponDetailErrorHandler(CouponDetailLegacyActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void onError(PaybackCouponError error) {
		CouponDetailLegacyActivity activity = this.activity;

		Intent i = MainActivity.Companion.createIntent(
			activity,
			new MainSection(MainNavGraphDirections.Companion.navigateToFeed(), null)
		);
		// setFlags replaces any flags already on the intent with CLEAR_TOP alone, which closes
		// activities above an existing MainActivity in the task.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);

		activity.finish();
		// The snackbar is requested after finish(), through the activity's snackbarManager.
		activity.snackbarManager.show(new ShowSnackbarEvent(
			SnackbarType.INFO, error.getName())
		);
	}


}
