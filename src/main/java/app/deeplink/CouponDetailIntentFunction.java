/*
 * Turns a deeplink URI into an intent for the legacy coupon detail screen, passing along the first
 * all-digit path segment as the coupon ID.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.jaltavo.app.deeplinks.matcher.MainMatcher;
import de.jaltavo.app.ui.coupons.detail.BaseCouponDetailLegacyActivity;

import io.reactivex.functions.BiFunction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link BiFunction} that extracts coupon ID and creates the intent for an Activity associated
 * with this deeplink
 */

public final class CouponDetailIntentFunction implements BiFunction<Context, Uri, Intent> {
    public final MainMatcher mainMatcher;

    public CouponDetailIntentFunction(MainMatcher mainMatcher) {
        this.mainMatcher = mainMatcher;
    }

    @Override
    public Intent apply(Context context, Uri uri) {
        // find() returns the first slash followed by digits, so the path "/coupons/12345/" gives
        // "12345". If the path has no such segment, the ID stays empty and the intent is still
        // created.
        final Pattern pattern = Pattern.compile("/(\\d+)(/)?");
        final Matcher matcher = pattern.matcher(uri.getPath());
        String idCoupon = "";
        if (matcher.find()) {
            idCoupon = matcher.group(1);
        }

        return BaseCouponDetailLegacyActivity.createIntent(context, idCoupon);
    }
}
