/*
 * Passes a tap on the ad tile on to the ad view held as the container's first child; if that child
 * is missing or of another type, nothing happens.
 */
package app.feed.legacy.tile;

import android.view.View;

import com.velrolia.android.sdk.AditionView;
import com.velrolia.android.sdk.exception.AlreadyDestroyedException;

import de.jaltavo.app.ui.feed.teaser.AdTile;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class AdClickFunction implements Function0<Object> {
  public final AdTile tile;

  public AdClickFunction(final AdTile tile) {
    this.tile = tile;
  }

  @Override
  public final Object invoke() {
    View child = tile.adContainer.getChildAt(0);
    if (child instanceof AditionView) {
      // A view already destroyed throws here; the error is logged and the click dropped.
      try {
        ((AditionView) child).click();
      } catch (AlreadyDestroyedException e) {
        Timber.e(e);
      }
    }
    return null;
  }
}
