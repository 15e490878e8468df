/*
 * Drives a counter view from a value animator. On each frame it passes the animated fraction to
 * the view's counter animation, updates the view state and requests a redraw.
 */
package app.ui.counter;

import android.animation.ValueAnimator;

import de.jaltavo.core.ui.counter.CounterView;

public final class CounterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final CounterView counterView;

    public CounterAnimatorListener(final CounterView counterView) {
        this.counterView = counterView;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The fraction is set first and invalidate comes last, so the redraw reflects this frame's
        // state.
        counterView.counterAnimation.setFraction(animation.getAnimatedFraction());
        counterView.updateState();
        counterView.invalidate();
    }
}
