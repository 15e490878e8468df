/*
 * Wraps the tile's updateVisibility(false) call in a Runnable.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.teaser.AbstractTile;

public final class TileRefreshRunnable implements Runnable {
  public final AbstractTile tile;

  public TileRefreshRunnable(final AbstractTile tile) {
    this.tile = tile;
  }

  @Override
  public final void run() {
    tile.updateVisibility(false);
  }
}
