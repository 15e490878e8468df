/*
 * Adds the A/B test group to every tracked page and action before handing them to the wrapped
 * tracker. Both tracking methods pass through withAbTestingContext, which works on a copy, so the
 * caller's bundle is never changed.
 */
package de.jaltavo.app.tracking.abtesting;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.jaltavo.app.data.abtesting.AbTestingFeature;
import de.jaltavo.app.data.abtesting.AbTestingManager;
import de.jaltavo.core.tracking.Tracker;
import de.jaltavo.core.tracking.TrackingDecorator;

import app.tracking.AppHelpers;

public class AbTestingTrackingDecorator extends TrackingDecorator {
    public final AbTestingManager abTestingManager;

    public AbTestingTrackingDecorator(Tracker tracker, AbTestingManager abTestingManager) {
        super(tracker);
        this.abTestingManager = abTestingManager;
    }

    @Override
    public void trackPage(@NonNull Bundle bundle) throws UnsupportedOperationException {
        super.trackPage(withAbTestingContext(bundle));
    }

    @Override
    public void trackAction(@NonNull Bundle bundle) throws UnsupportedOperationException {
        super.trackAction(withAbTestingContext(bundle));
    }

    public final Bundle withAbTestingContext(Bundle bundle) throws UnsupportedOperationException {
        Bundle modifiedBundle = new Bundle(bundle);
        // When the feature is off, the copy is forwarded with no extra key. When it is on,
        // "user.abtesting_context" holds the fixed prefix followed by the group stored for the
        // feature's group key under the manager's current config.
        if (abTestingManager.isFeatureEnabled(AbTestingFeature.GO_FLAP_ALL_PARTNERS_ENABLED)) {
            //noinspection ConstantConditions
            modifiedBundle.putString("user.abtesting_context", AppHelpers.newBuilderFrom("all_partners_pb_go_flap_enabled:").append(abTestingManager.getGroupStorage().getGroup(AbTestingFeature.GO_FLAP_ALL_PARTNERS_ENABLED.getGroupKey(abTestingManager.getConfig()))).toString());
        }
        return modifiedBundle;
    }
}
