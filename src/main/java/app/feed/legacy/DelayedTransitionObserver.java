/*
 * A LiveData observer that, on each emitted Unit, posts a TransitionCompleter on the fragment to
 * run 2000 milliseconds later.
 */
package app.feed.legacy;

import androidx.lifecycle.Observer;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import kotlin.Unit;

public final class DelayedTransitionObserver implements Observer {
    public final FeedLegacyFragment fragment;

    public DelayedTransitionObserver(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FeedLegacyFragment fragment = this.fragment;
        Unit it = (Unit) obj;
        // Every emission posts its own delayed run, so two emissions within two seconds start the
        // motion transition twice.
        fragment.postDelayed(new TransitionCompleter(fragment), 2000L);
    }
}
