/*
 * Dispatches tile events from the feed tile manager by the ordinal of their event type. Ordinal 1
 * removes the tile from the layout and deletes it through the feed manager. Ordinal 2 tracks a
 * primary click and stores the tile as pending. Ordinal 3 tracks a secondary click. Ordinal 4
 * drops a leading greeting tile and deletes the event's tile. Ordinal 0 and values above 4 do
 * nothing.
 */
package app.feed.legacy;

import de.jaltavo.app.data.feed.TileType;
import de.jaltavo.app.ui.feed.FeedLayout;
import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.greeting.GreetingHelper;
import de.jaltavo.app.ui.feed.greeting.GreetingState;
import de.jaltavo.core.common.internal.util.TimeUtils;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import org.threeten.bp.ZonedDateTime;

public final class TileEventConsumer implements Consumer {
    public final FeedLegacyFragment fragment;

    public TileEventConsumer(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        FeedLegacyFragment fragment = this.fragment;
        FeedTileManager.TileEvent tileEvent = (FeedTileManager.TileEvent) obj;
        int ordinal = tileEvent.getEventType().ordinal();
        if (ordinal == 1) {
            fragment.feedLayout.removeTile(tileEvent.getTileItem());
            fragment.feedManager.deleteTile(tileEvent.getTileItem());
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                fragment.trackTileRedirect(tileEvent, R.string.adb_tileclicksecondary);
            } else if (ordinal == 4) {
                FeedLayout feedLayout = fragment.feedLayout;
                // a greeting in first position is removed and its state stored with the current time
                if (!feedLayout.tiles.isEmpty() && TileType.GREETING.getTileType().equals(feedLayout.tiles.get(0).getTileTypeShortName())) {
                    GreetingHelper greetingHelper = feedLayout.greetingHelper;
                    GreetingState currentState = greetingHelper.getCurrentState();
                    if (currentState != null) {
                        // The greeting state's key is stored with the current time from the shared
                        // clock, so later greeting logic can read when this happened.
                        greetingHelper.mSharedPrefManager.putObject(currentState.key, ZonedDateTime.now(TimeUtils.INSTANCE.getClock()));
                    }
                    feedLayout.removeTile(feedLayout.tiles.get(0));
                }
                // This delete runs whether or not a greeting tile was removed from the layout.
                fragment.feedManager.deleteTile(tileEvent.getTileItem());
            }
        } else {
            fragment.trackTileRedirect(tileEvent, R.string.adb_tileclickprimary);
            fragment.setPendingTileItem(tileEvent.getTileItem());
        }
    }
}
