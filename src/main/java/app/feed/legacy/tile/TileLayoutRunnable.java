/*
 * Caches the feed scroll view, looked up from the root view, and the tile's current width;
 * getWidth is 0 until the view is laid out, so when run is called matters.
 */
package app.feed.legacy.tile;

import android.widget.FrameLayout;

import de.jaltavo.app.ui.feed.teaser.AbstractTile;

import mx.payback.client.android.R;

public final class TileLayoutRunnable implements Runnable {
  public final AbstractTile tile;

  public TileLayoutRunnable(final AbstractTile tile) {
    this.tile = tile;
  }

  @Override
  public final void run() {
    tile.container = (FrameLayout) tile.getRootView().findViewById(R.id.ve_feed_scrollview);
    tile.expectedWidth = tile.getWidth();
  }
}
