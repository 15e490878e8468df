/*
 * On a fingerprint tile click, first reports a primary click for the tile's item to the feed tile
 * manager, then opens the account activity with its boolean flag set to true.
 */
package app.feed.legacy.tile;

import android.view.View;

import de.jaltavo.app.account.ui.myaccount.MyAccountActivity;
import de.jaltavo.app.ui.feed.FeedTileManager;
import de.jaltavo.app.ui.feed.teaser.FingerprintTile;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class FingerprintTileClickListener implements View.OnClickListener {
    public final FingerprintTile tile;

    @Override
    public void onClick(final View v) {
        tile.tileManager.publishEvent(FeedTileManager.EventType.TILE_PRIMARY_CLICK, tile.tileItem);
        tile.getContext().startActivity(MyAccountActivity.Companion.createIntent(tile.getContext(), true));
    }
}
