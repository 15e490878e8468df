/*
 * Adobe page and action tracker that adds app-specific steps around the core tracker. Before each
 * page view it flushes any pending feed tile sightings as a separate action. It also adds the user
 * UUID to the page data and records the page for crash reports. Every action and page it sends is
 * also forwarded to the real-time member-event API when the user is logged in and the name is in
 * the matching whitelist.
 */
package de.jaltavo.app.tracking.omniture;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.tracking.crashlytics.CrashlyticsTrackerDelegate;
import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator;
import de.jaltavo.app.tracking.tile.TileVisibilityTrackingHelper;
import de.jaltavo.core.common.internal.data.network.api.BuildVersion;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.config.RuntimeConfig;
import de.jaltavo.core.config.environment.interfaces.TrackerEnvironment;
import de.jaltavo.core.tracking.Tracker;
import de.jaltavo.core.tracking.omniture.OmnitureCoreTracker;
import de.jaltavo.core.tracking.omniture.OmnitureEnvironment;
import de.jaltavo.core.tracking.tile.TileTrackEvent;
import de.jaltavo.core.user.UserManager;

import mx.payback.client.android.R;

public class OmnitureTracker extends OmnitureCoreTracker implements Tracker {
    public TileVisibilityTrackingHelper tileVisibilityTrackingHelper;
    public final RealTimeTrackingDelegator realTimeTrackingDelegator;
    public final UserManager userManager;

    public OmnitureTracker(Application application, BuildVersion version, TrackerEnvironment trackerEnvironment, UserManager userManager, TileVisibilityTrackingHelper tileVisibilityTrackingHelper, RealTimeTrackingDelegator realTimeTrackingDelegator, RuntimeConfig<OmnitureEnvironment> configuration) {
        super(application, version, trackerEnvironment, configuration);
        this.tileVisibilityTrackingHelper = tileVisibilityTrackingHelper;
        this.realTimeTrackingDelegator = realTimeTrackingDelegator;
        this.userManager = userManager;
    }

    /** @inheritDoc */
    @Override
    public void trackPage(@NonNull Bundle data) {
        //track tile view before opening new screen
        synchronized (tileVisibilityTrackingHelper) {
            // This locks the same monitor that the helper's synchronized methods use, so tiles
            // cannot be added or flushed between the size check and the summary. The pending tiles
            // are sent under the feed overview page as a BEFORE_NEXT_EVENT action, so they are
            // reported ahead of the new screen. A TileTrackEvent then tells bus subscribers that
            // the flush happened. Because the map is non-empty here, buildTileSummary has the one
            // tile it requires.
            if (tileVisibilityTrackingHelper.visibleTiles.size() > 0) {
                Bundle tileBundle = tileVisibilityTrackingHelper.addTileViewData(new Bundle(), TileVisibilityTrackingHelper.TriggerType.BEFORE_NEXT_EVENT);
                tileBundle.putInt("_page_name_id", R.string.adb_feed_overview);
                addDefaultParameters(getApplication(), tileBundle);
                sendAction(getApplication().getString(R.string.adb_feedtilesviewed), tileBundle);
                EventBus.getDefault().post(new TileTrackEvent());
            }
        }

        // The UUID is written into the caller's own bundle, not a copy. A blank result leaves the
        // key out.
        String uuid = userManager.getOrCreateUuid();
        if (!StringUtils.isNullOrBlank(uuid)) {
            data.putString("user.uuid", uuid);
        }

        super.trackPage(data);

        // Log current page id for crash reporting
        CrashlyticsTrackerDelegate.setCustomKey("pageIdentifier", getPageName(getApplication().getResources(), data));
    }

    @Override
    public void sendAction(@NonNull String actionName, @NonNull Bundle data) {
        // The normal send comes first. Real-time forwarding is extra and uses event type 1 for
        // actions. This includes the tile action sent from trackPage.
        super.sendAction(actionName, data);
        if (realTimeTrackingDelegator.userManager.isLoggedIn() && realTimeTrackingDelegator.whitelist.actionWhitelist.contains(actionName)) {
            realTimeTrackingDelegator.recordRealTimeEvent(realTimeTrackingDelegator.userManager.getOrCreateUuid(), actionName, 1, realTimeTrackingDelegator.toMemberEvents(data));
        }
    }

    @Override
    public void sendPage(String pageIdentifier, @NonNull Bundle data) {
        // Pages are forwarded to real time with event type 2 and are checked against the page
        // whitelist, not the action whitelist.
        super.sendPage(pageIdentifier, data);
        if (realTimeTrackingDelegator.userManager.isLoggedIn() && realTimeTrackingDelegator.whitelist.pageWhitelist.contains(pageIdentifier)) {
            realTimeTrackingDelegator.recordRealTimeEvent(realTimeTrackingDelegator.userManager.getOrCreateUuid(), pageIdentifier, 2, realTimeTrackingDelegator.toMemberEvents(data));
        }
    }
}
