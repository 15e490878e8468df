/*
 * Handles a click on the coupon tile by opening the main activity at the coupon navigation graph,
 * then reporting a secondary click for the tile's item to the feed tile manager.
 */
package app.feed.legacy.tile;

import android.content.Intent;
import android.view.View;

import de.jaltavo.app.MainNavGraphDirections;
import de.jaltavo.app.main.ui.MainActivity;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.CouponTile;
import de.jaltavo.core.navigator.MainSection;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class CouponTileClickListener implements View.OnClickListener {
    public final CouponTile tile;

    @Override
    public void onClick(final View v) {
        final Intent intent = MainActivity.Companion.createIntent(tile.getContext(),
                new MainSection(MainNavGraphDirections.Companion.navigateToCouponGraph(), null));
        tile.getContext().startActivity(intent);
        // The event is published only after startActivity returns, so an exception there skips the
        // report.
        tile.tileManager.publishEvent(FeedTileManager.EventType.TILE_SECONDARY_CLICK, tile.tileItem);
    }
}
