/*
 * When the location priming dialog asks for permission, this posts a RequestPermissionEvent for
 * CouponDetailMapSection with code 3 on the default EventBus. The permission request itself is
 * left to whichever subscriber handles that event.
 */
package app.ui.coupons.detail.events;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.coupons.detail.CouponDetailMapSection;
import de.jaltavo.core.util.permissions.RequestPermissionEvent;
import de.jaltavo.coupon.ui.locationpermission.PrimingLocationPermissionDialog;

public final class CouponDetailPermissionRequestListener implements PrimingLocationPermissionDialog.OnRequestPermissionClickListener {
	/**
	 * One shared instance is enough because the class has no fields.
	 */
	public static final CouponDetailPermissionRequestListener instance = new CouponDetailPermissionRequestListener();


	@Override
	public final void onRequest() {
		int i = CouponDetailMapSection.SECTION_ID;
		EventBus eventBus = EventBus.getDefault();
		eventBus.post(new RequestPermissionEvent(CouponDetailMapSection.class, 3));
	}


}
