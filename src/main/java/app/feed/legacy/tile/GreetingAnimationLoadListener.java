/*
 * Lottie success callback for the greeting tile: hands the loaded composition to the tile's
 * animation view, clears the failed flag that the error listener sets, and starts playback of the
 * new composition.
 */
package app.feed.legacy.tile;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import de.jaltavo.app.ui.feed.teaser.GreetingTile;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class GreetingAnimationLoadListener implements LottieListener<LottieComposition> {
    public final GreetingTile tile;

    @Override
    public void onResult(final LottieComposition lottieComposition) {
        tile.animationView.setComposition(lottieComposition);
        tile.animationFailed = false;
        tile.animationView.playAnimation();
    }
}
