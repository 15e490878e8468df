/*
 * A runnable that selects transition0 on the fragment's motion layout and animates it to its end
 * state. DelayedTransitionObserver posts it with a 2000 ms delay.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import mx.payback.client.android.R;

public final class TransitionCompleter implements Runnable {
    public final FeedLegacyFragment fragment;

    public TransitionCompleter(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FeedLegacyFragment fragment = this.fragment;
        // setTransition comes first so that transitionToEnd runs this transition and not whichever
        // one was active.
        fragment.motionLayout.setTransition(R.id.transition0);
        fragment.motionLayout.transitionToEnd();
    }
}
