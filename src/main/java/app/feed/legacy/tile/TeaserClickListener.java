/*
 * Teaser tap: tracks the primary click, loads the item's app URL into the tile's URL replace
 * manager, runs the begin and end replacement steps in that order and then opens the result in the
 * tile's context.
 */
package app.feed.legacy.tile;

import android.view.View;

import de.jaltavo.app.ui.feed.teaser.TeaserTile;
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem;
import de.jaltavo.core.util.url.UrlReplaceManager;

public final class TeaserClickListener implements View.OnClickListener {
  public final TeaserListItem item;

  public final TeaserTile tile;

  public TeaserClickListener(final TeaserTile tile, final TeaserListItem item) {
    this.tile = tile;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    tile.trackPrimaryClick();
    UrlReplaceManager manager = tile.urlReplaceManager;
    manager.setUrl(item.appURL);
    manager.beginReplacement();
    manager.endReplacement();
    manager.open(tile.getContext());
  }
}
