/*
 * Sets the text view's height to the animator's current value on every frame.
 */
package app.ui.textexpand;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextHeightAnimatorListener(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator, e.g. ValueAnimator.ofInt; a float animator throws
        // ClassCastException here.
        textView.setHeight((Integer) animation.getAnimatedValue());
    }
}
