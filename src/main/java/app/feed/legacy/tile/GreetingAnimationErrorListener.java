/*
 * Lottie failure callback for the greeting tile: logs the error, sets the tile's animationFailed
 * flag, then calls updateAnimation, which runs with the flag already set.
 */
package app.feed.legacy.tile;

import com.airbnb.lottie.LottieListener;

import de.jaltavo.app.ui.feed.teaser.GreetingTile;

import lombok.AllArgsConstructor;

import timber.log.Timber;

@AllArgsConstructor
public final class GreetingAnimationErrorListener implements LottieListener<Throwable> {
    public final GreetingTile tile;

    @Override
    public void onResult(final Throwable throwable) {
        Timber.e(throwable, "Could not load remote animation");
        tile.animationFailed = true;
        tile.updateAnimation();
    }
}
