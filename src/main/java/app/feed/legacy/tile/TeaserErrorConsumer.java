/*
 * On any error, shows the given fallback text in the teaser's headline; the throwable is not read.
 */
package app.feed.legacy.tile;

import de.jaltavo.app.ui.feed.teaser.TeaserTile;

import io.reactivex.functions.Consumer;

public final class TeaserErrorConsumer implements Consumer<Throwable> {
  public final String text;

  public final TeaserTile tile;

  public TeaserErrorConsumer(final TeaserTile tile, final String text) {
    this.tile = tile;
    this.text = text;
  }

  @Override
  public final void accept(final Throwable t) {
    tile.headlineView.setText(text);
  }
}
