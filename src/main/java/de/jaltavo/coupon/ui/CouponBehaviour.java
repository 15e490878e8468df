/*
 * Handles a touch on an activated coupon. It first decides from usage condition and acceptance
 * type whether to act at all. It then resolves the button URL asynchronously through the shared
 * UrlReplaceManager and opens it in the in-app browser. Online coupons are also tracked, and the
 * same fresh transaction id goes into both the URL and the tracking data. Subscriptions live in a
 * CompositeDisposable that destroy() clears.
 */
package de.jaltavo.coupon.ui;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.StringRes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import de.jaltavo.core.di.injector.Injector;
import de.jaltavo.core.navigator.InAppBrowserIntentConfig;
import de.jaltavo.core.navigator.Navigator;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.adjust.AdjustActionTrackingRequestBuilder;
import de.jaltavo.core.tracking.omniture.TrackingContext;
import de.jaltavo.core.util.IntentUtil;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;
import de.jaltavo.coupon.CouponLegacyConfig;
import de.jaltavo.coupon.data.converters.AcceptanceTypeConverter;
import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.di.CouponLegacyComponent;

import app.shopping.url.PlaceholderMaskReplacer;
import app.shopping.url.TemplateUrlReplacer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import mx.payback.client.android.R;

public class CouponBehaviour {
    private final TrackerDelegate mTrackerDelegate;
    private final Context mContext;
    private final UrlReplaceManager mUrlReplaceManager;
    private final PlaceholderHelper mPlaceholderHelper;
    private Navigator mNavigator;
    private CompositeDisposable mCompositeDisposable;

    public CouponBehaviour(
            Context context,
            TrackerDelegate trackerDelegate,
            UrlReplaceManager urlReplaceManager,
            PlaceholderHelper placeholderHelper, Navigator navigator) {
        mTrackerDelegate = trackerDelegate;
        mContext = context;
        mUrlReplaceManager = urlReplaceManager;
        mPlaceholderHelper = placeholderHelper;
        mCompositeDisposable = new CompositeDisposable();
        this.mNavigator = navigator;
    }

    /**
     * True for BOTH and OFFLINE acceptance, so in the non-forced path only other types, such as
     * ONLINE, go on.
     */
    private boolean isCouponPreactivatedAndCanOpenURLOutsideDetails(Coupon coupon) {
        return coupon.getAcceptanceType() == AcceptanceType.BOTH || coupon.getAcceptanceType() == AcceptanceType.OFFLINE;
    }

    /**
     * The second resource becomes the label of the single positive button, not a message, so the
     * dialog shows only a title and that button.
     */
    private void showPopup(@StringRes int title, @StringRes int content) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext);

        builder.setTitle(title);
        builder.setPositiveButton(content, null); //Click interface is null so it just closes
        builder.create().show();
    }

    /**
     * Uri.parse does not validate its input, so any string is launched as an in-app browser intent
     * through IntentUtil, tel: links included.
     */
    public void openUrl(String url) {
        IntentUtil.startActivity(mContext, mNavigator.createInAppBrowserIntent(mContext, new InAppBrowserIntentConfig.Builder(Uri.parse(url)).config));
    }

    private void trackAction(@StringRes int actionRessource, TrackingContext trackingContext, Coupon coupon, String transactionId) {
        if (actionRessource != 0) {
            ActionTrackingRequestBuilder actionTrackingRequestBuilder = new ActionTrackingRequestBuilder(actionRessource, mTrackerDelegate);
            actionTrackingRequestBuilder.withTrackingContext(trackingContext);
            // With no partner short names, both partner fields get an empty string; otherwise the
            // first entry fills both couponpartner and shoppingpartner.
            String partnerName = coupon.getPartnerShortNameList().isEmpty() ? "" : coupon.getPartnerShortNameList().get(0);
            actionTrackingRequestBuilder.addMetaData(
                "product.couponid", coupon.getCouponID(),
                "product.couponpartner", partnerName,
                "product.couponacceptancetype", mContext.getString(AcceptanceTypeConverter.convertToStringRes(coupon.getAcceptanceType())),
                "product.shoppingpartner", partnerName,
                "campaign.transactionid", transactionId);
            actionTrackingRequestBuilder.send();
        }
    }

    /**
     * @param coupon the coupon which should be processed.
     * @param trackingContext the tracking context to be used.
     */
    public void processActivatedCouponTouch(Coupon coupon, TrackingContext trackingContext) {
        processActivatedCouponTouch(coupon, trackingContext, false);
    }

    /**
     * @param coupon the coupon which should be processed.
     * @param trackingContext the tracking context to be used.
     * @param forceValidation If true, the coupon is processed even if it is pre-activated and can open its URL outside of the details. */

    public void processActivatedCouponTouch(Coupon coupon, TrackingContext trackingContext, boolean forceValidation) {

        // coupons registered at the POS and, unless forced, pre-activated coupons are not handled here
        if (coupon.getCouponUsage() == CouponUsageCondition.REGISTER_AT_POS
            || (!forceValidation && isCouponPreactivatedAndCanOpenURLOutsideDetails(coupon))) {
            return;
        }

        // Null and empty are handled differently: null ends silently, while an empty string shows
        // a popup.
        final String buttonUrl = coupon.getButtonBehaviourData();
        if (buttonUrl == null) {
            return;
        }
        if (buttonUrl.equals("")) {
            showPopup(R.string.coupons_popup_online_without_url, R.string.general_button_ok);
            return;
        }


        String partnerName = "";
        if (coupon.getPartnerShortNameList().size() > 0) {
            partnerName = coupon.getPartnerShortNameList().get(0);
        }

        // A new id is made for each touch, e.g. "a_" followed by a 36-character random UUID. It is
        // substituted into the URL and also sent as campaign.transactionid, so the two can be
        // matched.
        String transactionId = "a_" + UUID.randomUUID();

        // The URL is set first, then urlSingle is extended between beginReplacement and
        // endReplacement. The flatMap chain applies the placeholder mask before the template
        // replacement, each working on the previous step's output.
        mUrlReplaceManager.setUrl(buttonUrl);
        mUrlReplaceManager.beginReplacement();
        mUrlReplaceManager.urlSingle = mUrlReplaceManager.urlSingle
            .flatMap(new PlaceholderMaskReplacer(mUrlReplaceManager, transactionId))
            .flatMap(new TemplateUrlReplacer(mUrlReplaceManager, partnerName));
        mUrlReplaceManager.endReplacement();
        // Replacements run on the io scheduler, while openUrl, which starts an activity from
        // mContext, is observed on the main thread.
        mCompositeDisposable.add(mUrlReplaceManager.urlSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::openUrl, Functions.ON_ERROR_MISSING));

        // Tracking is sent right after subscribing, without waiting for the URL to resolve.
        if (coupon.getAcceptanceType() == AcceptanceType.ONLINE) {
            @StringRes int actionRessource = 0;
            if (buttonUrl.matches("(http://|https://).+")) {
                // The Adjust event needs a config value, while the jump-to-shop action is tracked
                // either way.
                CouponLegacyConfig config = Injector.INSTANCE.get(CouponLegacyComponent.class).getCouponLegacyConfig().getValue();
                if (config != null) {
                    AdjustActionTrackingRequestBuilder builder = mTrackerDelegate.trackAdjust(config.getAdjustJumpToShop());
                    builder.addContextData("partnershortname",partnerName);
                    builder.send();
                }
                actionRessource = R.string.adb_jumptoshop;
            } else if (buttonUrl.matches("tel:.+")) {
                actionRessource = R.string.adb_jumptodialpad;
            }
            trackAction(actionRessource, trackingContext, coupon, transactionId);
        }
    }

    /**
     * clear() disposes pending subscriptions but keeps the container usable, so later touches can
     * still subscribe.
     */
    public final void destroy() {
        mCompositeDisposable.clear();
    }
}
