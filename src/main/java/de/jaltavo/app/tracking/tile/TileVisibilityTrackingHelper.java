/*
 * Collects feed tiles seen on screen and sends them in batches as a "feed tiles viewed" action.
 * The visibleTiles map is keyed by tile and filter override and keeps first-seen order.
 * addTileViewData turns it into tracking keys and then clears it, so each sighting is reported
 * once. It runs from reportTileViews, or from OmnitureTracker before a page view. Both paths hold
 * this object's monitor and check that the map is non-empty first, because buildTileSummary reads
 * its first entry without a check.
 */
package de.jaltavo.app.tracking.tile;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

import de.jaltavo.app.data.usercontext.UserContextManager;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.config.DeviceConfig;
import de.jaltavo.core.data.feed.TileItem;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;

import app.tracking.AppHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import mx.payback.client.android.R;

/**
 * Helper class that collects the visible tiles and reports the tile views
 */
public class TileVisibilityTrackingHelper {

    /** While set (the feed is paused), tile sightings are dropped. */
    public boolean trackingPaused;
    public final Context context;
    public final DeviceConfig deviceConfig;

    /**
     * The map is replaced only in the constructor. Its LinkedHashMap order decides the order of
     * entries in the summary string.
     */
    public volatile Map<TileVisible, Integer> visibleTiles;
    public final UserContextManager userContextManager;

    /**
     * Contains data about the viewed tile card
     */
    public class TileVisible {
        public final TileItem tileItem;
        public final String filterOverride;

        public TileVisible(TileItem tileItem, String filterOverride) {
            this.tileItem = tileItem;
            this.filterOverride = filterOverride;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Two entries are equal only when both the tile item and the override match, with null
            // compared safely. The same tile seen with a different override is therefore a
            // separate entry.
            if (o == null || getClass() != o.getClass()) return false;

            TileVisible that = (TileVisible) o;

            if (tileItem != null ? !tileItem.equals(that.tileItem) : that.tileItem != null)
                return false;
            return filterOverride != null ? filterOverride.equals(that.filterOverride) : that.filterOverride == null;
        }

        @Override
        public int hashCode() {
            int result = tileItem != null ? tileItem.hashCode() : 0;
            result = 31 * result + (filterOverride != null ? filterOverride.hashCode() : 0);
            return result;
        }
    }

    public PercentileDataCoordinator percentileDataCoordinator;
    public final PartnerContextCoordinator partnerContextCoordinator;

    public TileVisibilityTrackingHelper(Context context, DeviceConfig deviceConfig, UserContextManager userContextManager, PercentileDataCoordinator percentileDataCoordinator, PartnerContextCoordinator partnerContextCoordinator) {
        this.context = context;
        this.deviceConfig = deviceConfig;
        this.userContextManager = userContextManager;
        this.percentileDataCoordinator = percentileDataCoordinator;
        this.partnerContextCoordinator = partnerContextCoordinator;

        visibleTiles = new LinkedHashMap<>();
    }

    /**
     * Clears the visible tile tracking items and adds the auth type, device context, tile views and partner specific data
     * to the tracking request
     * @return The bundle with appended  data
     */
    public final void setVisibilityFlag(boolean paused) {
        trackingPaused = paused;
    }

    /**
     * Being synchronized, this shares its lock with reportTileViews and with the synchronized
     * block in OmnitureTracker. The given bundle is changed in place and returned.
     */
    public final synchronized Bundle addTileViewData(Bundle bundle, TriggerType triggerType) {
        bundle.putString("action.actionname", context.getString(R.string.adb_feedtilesviewed));
        bundle.putString("user.authtype", context.getString(R.string.adb_auth));
        bundle.putString("user.context_feed", userContextManager.getUserContext().getContextName());
        bundle.putString("user.context_bluetooth", deviceConfig.getBluetoothState().toString(context));
        // The notification state is taken from the notification manager and mapped to the ON or
        // OFF config state before it is turned into text.
        bundle.putString("user.context_notifications", (deviceConfig.getNotificationManager().areNotificationsEnabled() ? DeviceConfig.State.ON : DeviceConfig.State.OFF).toString(context));
        bundle.putString("user.context_location_perm", deviceConfig.getLocationPermissionState().toString(context));
        bundle.putString("user.context_location_status", deviceConfig.getLocationServiceState().toString(context));

        // If the map is empty, buildTileSummary fails on its first get(0), so callers must check
        // for entries first.
        String tileView = buildTileSummary(visibleTiles);
        bundle.putString("product.feedtilesviewed", tileView);
        bundle.putString("product.feedviewtrackingtriggertype", context.getString(triggerType.mTriggerType));
        // log the member control feature percentage
        if (!StringUtils.isNullOrBlank(percentileDataCoordinator.getPercentileFilter())) {
            bundle.putString("user.memberid_lastchar", percentileDataCoordinator.getPercentileFilter());
        }
        if (partnerContextCoordinator.hasPartnerContext()) {
            bundle.putString("user.context_pospartner",partnerContextCoordinator.getPartnerShortName());
        }
        // The map is cleared only after the summary is built, so sightings collected before this
        // call are sent once and then forgotten.
        visibleTiles.clear();
        return bundle;
    }

    /**
     * Creates the string required by the tileViewedTracking object
     * @param tiles the tiles that have been added since the last reporting of tile views
     * @return the formatted String to be used in the event tracking
     */
    public final String buildTileSummary(Map<TileVisible, Integer> tiles) {
        // Each tile becomes one entry: its stored integer, category short name, type short name
        // and filter, separated by ";". Entries are joined with "|" in map order. The filter is
        // the tile's override when that is not blank, otherwise its tracking filter, and "" when
        // both are missing. For example, a tile with tracking filter "f" and override "x"
        // contributes "x", and with no override it contributes "f".
        ArrayList<TileVisible> keyArrayList = new ArrayList<>(tiles.keySet());
        //expects at least one tile

        String trackingFilterVar = keyArrayList.get(0).tileItem.getTrackingFilter();
        StringBuilder builder = new StringBuilder()
                .append(tiles.get(keyArrayList.get(0)))
                .append(";")
                .append(keyArrayList.get(0).tileItem.getTileCategoryShortName())
                .append(";")
                .append(keyArrayList.get(0).tileItem.getTileTypeShortName())
                .append(";");
        if (StringUtils.isNullOrBlank(keyArrayList.get(0).filterOverride)) {
            if (trackingFilterVar == null) {
                trackingFilterVar = "";
            }
        } else {
            trackingFilterVar = keyArrayList.get(0).filterOverride;
        }
        String filterString = AppHelpers.appendTwoStrings(builder, trackingFilterVar, ";");

        // The loop starts at 1 because the first entry was built above. Each pass extends the
        // summary made so far.
        for (int i = 1; i < tiles.size(); i++) {
            trackingFilterVar = keyArrayList.get(i).tileItem.getTrackingFilter();

            StringBuilder itemBuilder = AppHelpers.concatBuilderPair(filterString, "|")
                    .append(tiles.get(keyArrayList.get(i)))
                    .append(";")
                    .append(keyArrayList.get(i).tileItem.getTileCategoryShortName())
                    .append(";")
                    .append(keyArrayList.get(i).tileItem.getTileTypeShortName())
                    .append(";");
            if (StringUtils.isNullOrBlank(keyArrayList.get(i).filterOverride)) {
                if (trackingFilterVar == null) {
                    trackingFilterVar = "";
                }
            } else {
                trackingFilterVar = keyArrayList.get(i).filterOverride;
            }
            filterString = AppHelpers.appendTwoStrings(itemBuilder, trackingFilterVar, ";");
        }

        return filterString;
    }

    /**
     * Sends the tile tracking event with the collected tile views
     *
     * @param delegate TrackerDelegate that will send the tile event with the appended tile tracking data
     */
    public final synchronized void reportTileViews(TrackerDelegate delegate, TriggerType triggerType) {
        // An empty map ends the call without sending anything, which also keeps buildTileSummary
        // from reaching an empty list.
        if (visibleTiles.isEmpty()) {
            return; //nothing to do
        }

        // The base bundle names the feed overview page and the tiles-viewed action.
        // addTileViewData then adds the context keys and the summary.
        Bundle infoBundle = ActionTrackingRequestBuilder.createBundle(R.string.adb_feed_overview, R.string.adb_feedtilesviewed, "user.authtype", context.getString(R.string.adb_auth));

        //add tile views to the bundle
        infoBundle = addTileViewData(infoBundle, triggerType);
        delegate.trackAction(infoBundle);
    }

    /**
     * The string resource id of each trigger is resolved through the context and sent as the
     * trigger type of the tile action.
     */
    public enum TriggerType {
        MANUAL_RELOAD(R.string.adb_manual_reload),
        AUTOMATIC_RELOAD(R.string.adb_automatic_reload),
        BEFORE_NEXT_EVENT(R.string.adb_before_next_event);

        @StringRes
        private final int mTriggerType;

        TriggerType(@StringRes int triggerType) {
            mTriggerType = triggerType;
        }
    }


}
