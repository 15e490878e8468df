/*
 * Reloads the feed on click: it resets the partner context coordinator, rebuilds the toolbar for
 * the host activity, starts a new data load and records a page view for the feed overview.
 */
package app.feed.legacy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.core.tracking.TrackerDelegate;

import mx.payback.client.android.R;

import app.tracking.AppHelpers;

public final class FeedReloadClickListener implements View.OnClickListener {
    public final FeedLegacyFragment fragment;

    public FeedReloadClickListener(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedLegacyFragment fragment = this.fragment;
        // Resetting first means setupToolbar and loadData both run after the partner context has
        // been cleared.
        fragment.partnerContextCoordinator.reset();
        FragmentActivity activity = fragment.requireActivity();
        fragment.setupToolbar(activity);
        fragment.loadData();
        TrackerDelegate trackerDelegate = fragment.mTrackerDelegate;
        AppHelpers.trackPage(trackerDelegate, R.string.adb_feed_overview, trackerDelegate);
    }
}
