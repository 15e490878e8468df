package coupons.functions;

import de.jaltavo.core.common.internal.interfaces.AppConfigKeys;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.coupon.data.coupon.CouponManager;

import io.reactivex.functions.Action;

import org.threeten.bp.ZonedDateTime;

/**
 * Stores the current time, as a ZonedDateTime from the TimeUtils clock, in the coupon manager's
 * shared preferences under the COUPON_LAST_UPDATE_TIME enum name. Each run writes a fresh
 * timestamp to that same key.
 */
public final class UpdateCouponTimeAction implements Action {
    public final CouponManager mCouponManager;

    public UpdateCouponTimeAction(CouponManager couponManager) {
        super();
        this.mCouponManager = couponManager;
    }

    @Override
    public final void run() {
        this.mCouponManager.getSharedPrefManager().putObject(AppConfigKeys.COUPON_LAST_UPDATE_TIME.name(), ZonedDateTime.now(TimeUtils.INSTANCE.getClock()));
    }
}
