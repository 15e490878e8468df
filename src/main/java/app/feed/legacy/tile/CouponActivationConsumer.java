/*
 * Runs when a coupon activation emits: it sends an action-tracking request with the coupon's ID,
 * first partner and acceptance type, sends an Adjust event when the tile's legacy config is
 * present, posts a CouponActivatedEvent on the default EventBus, and for point-of-sale coupons
 * with alphanumeric partner codes starts fetching the code. Tracking uses the emitted coupon,
 * while the code check uses the coupon field captured at construction.
 */
package app.feed.legacy.tile;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.feed.teaser.CouponTile;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.adjust.AdjustActionTrackingRequestBuilder;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.converters.AcceptanceTypeConverter;
import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.event.CouponActivatedEvent;

import app.tracking.AppHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import lombok.AllArgsConstructor;

import mx.payback.client.android.R;

@AllArgsConstructor
public final class CouponActivationConsumer implements Consumer<Coupon> {
    public final CouponTile tile;
    public final Coupon coupon;

    @Override
    public void accept(final Coupon coupon) {
        // tracking
        final ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(tile.trackerDelegate, R.string.adb_couponactivation, tile.trackerDelegate);

        builder.setPageNameId(tile.getOmnitureViewId());
        // Metadata goes in as alternating key/value arguments; an empty partner short-name list
        // makes get(0) throw before the request is sent.
        builder.addMetaData("product.couponid",
                         coupon.getCouponID(), "product.couponpartner",
                         coupon.getPartnerShortNameList().get(0), "product.couponacceptancetype",
                         tile.getContext().getString(AcceptanceTypeConverter.convertToStringRes(coupon.getAcceptanceType())));
        builder.send();

        CouponLegacyConfig configDTO = tile.couponLegacyConfig.get();
        // Without a legacy config only the Adjust event is skipped; the event post and the code
        // fetch below still run.
        if (configDTO != null) {
            final AdjustActionTrackingRequestBuilder adjustTrackingRequestBuilder =
                    tile.trackerDelegate.trackAdjust(configDTO.getAdjustCouponActivation());
            // partnerShortName
            adjustTrackingRequestBuilder.addContextData("partnershortname", coupon.getPartnerShortNameList().get(0));
            adjustTrackingRequestBuilder.send();
        }

        EventBus.getDefault().post(new CouponActivatedEvent(coupon));

        if (CouponUsageCondition.REGISTER_AT_POS == this.coupon.getCouponUsage() && this.coupon.isPartnerWithAlphanumericCode()) {
            // The code request runs on the io scheduler and is subscribed without consumers, so
            // its result is not handled here.
            tile.couponManager.getCouponCode(this.coupon.getCouponID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }
}
