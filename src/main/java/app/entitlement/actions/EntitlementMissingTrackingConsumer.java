/*
 * Reports a page view for the entitlement-missing screen on each Unit event. The page and tracker
 * delegate come from the view model's tracking helper.
 */
package app.entitlement.actions;

import app.tracking.AppHelpers;

import de.jaltavo.app.entitlement.ui.EntitlementMissingTrackingHelper;
import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel;
import de.jaltavo.core.tracking.TrackerDelegate;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class EntitlementMissingTrackingConsumer implements Consumer<Unit> {
    public final EntitlementMissingViewModel viewModel;

    public EntitlementMissingTrackingConsumer(EntitlementMissingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Unit unit) {
        // The helper is read from the view model on each event, not stored at construction.
        EntitlementMissingTrackingHelper trackingHelper = viewModel.trackingHelper;
        TrackerDelegate trackerDelegate = trackingHelper.trackerDelegate;
        // The same tracker delegate is passed as both the first and third argument to trackPage.
        AppHelpers.trackPage(trackerDelegate, trackingHelper.page, trackerDelegate);
    }
}
