/*
 * Rebinds the tile to its current tile.tileItem on every refresh emission, whatever the update
 * reason, so the tile redraws from that item.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.teaser.CouponTile;
import de.jaltavo.core.util.notification.RefreshContentSubject;

import io.reactivex.functions.Consumer;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class CouponRefreshConsumer implements Consumer<RefreshContentSubject.UpdateReason> {
    public final CouponTile tile;

    @Override
    public void accept(final RefreshContentSubject.UpdateReason updateReason) {
        tile.bindItem(tile.tileItem);
    }
}
