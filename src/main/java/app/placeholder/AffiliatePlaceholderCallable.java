/*
 * Replaces affiliate tracking placeholders in a text with the values stored for tracking, and the
 * category placeholder with a localized string. Each pattern runs on the output of the one before,
 * so one call fills every kind of placeholder.
 */
package app.placeholder;

import de.jaltavo.core.tracking.campaigns.AffiliateTracking;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;

import java.util.concurrent.Callable;

import mx.payback.client.android.R;

public final class AffiliatePlaceholderCallable implements Callable<String> {
    public final PlaceholderHelper placeholderHelper;
    public final String text;

    public AffiliatePlaceholderCallable(PlaceholderHelper placeholderHelper, String text) {
        this.placeholderHelper = placeholderHelper;
        this.text = text;
    }

    @Override
    public final String call() {
        // A fresh AffiliateTracking is built over the stored data on each call, so the ids reflect
        // storage as it is when call() runs.
        final AffiliateTracking affiliateTracking = new AffiliateTracking(placeholderHelper.affiliateStorage);
        String result = PlaceholderHelper.AFFILIATE_EXTERNAL_ID_PLACEHOLDER_PATTERN
                .matcher(text).replaceAll(affiliateTracking.getExternalId());
        result = PlaceholderHelper.AFFILIATE_INTERNAL_ID_PLACEHOLDER_PATTERN
                .matcher(result).replaceAll(affiliateTracking.getInternalId());
        result = PlaceholderHelper.NLC_ID_PLACEHOLDER_PATTERN
                .matcher(result).replaceAll(affiliateTracking.getNlcId());
        result = PlaceholderHelper.ADOBE_MEDIA_ID_PLACEHOLDER_PATTERN
                .matcher(result).replaceAll(affiliateTracking.getAdobeMc());
        // The category placeholder is filled from a string resource, not from tracking data.
        return PlaceholderHelper.CATEGORY_PLACEHOLDER_PATTERN.matcher(result)
                .replaceAll(placeholderHelper.resourceHelper.getString(R.string.placeholder_category));
    }
}
