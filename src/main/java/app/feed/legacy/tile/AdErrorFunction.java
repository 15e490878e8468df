/*
 * Handles a failed ad load: logs the error, hides the given view group and shows the headline from
 * the ad data instead.
 */
package app.feed.legacy.tile;

import android.view.ViewGroup;

import de.jaltavo.app.adition.data.AdData;
import de.jaltavo.app.ui.feed.teaser.AdTile;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class AdErrorFunction implements Function1<Throwable, Object> {
  public final ViewGroup viewGroup;

  public final AdTile tile;

  public final AdData adData;

  public AdErrorFunction(final AdTile tile, final ViewGroup viewGroup, final AdData adData) {
    this.tile = tile;
    this.viewGroup = viewGroup;
    this.adData = adData;
  }

  @Override
  public final Object invoke(final Throwable t) {
    Timber.e(t);
    // 8 is View.GONE, so the group also stops taking up layout space.
    viewGroup.setVisibility(8);
    tile.headlineView.setText(adData.getAdHeadline());
    return null;
  }
}
