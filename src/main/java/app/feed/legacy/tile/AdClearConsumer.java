/*
 * Receives the Disposable when a subscription starts and empties the ad tile's label, headline and
 * ad container, so nothing from an earlier ad remains shown.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.teaser.AdTile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class AdClearConsumer implements Consumer<Disposable> {
  public final AdTile tile;

  public AdClearConsumer(final AdTile tile) {
    this.tile = tile;
  }

  @Override
  public final void accept(final Disposable disposable) {
    tile.labelView.setText("");
    tile.headlineView.setText("");
    tile.adContainer.removeAllViews();
  }
}
