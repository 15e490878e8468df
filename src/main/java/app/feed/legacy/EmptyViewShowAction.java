/*
 * An RxJava action that, when run, makes the fragment show its empty view by calling
 * toggleEmptyView with true.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import io.reactivex.functions.Action;

public final class EmptyViewShowAction implements Action {
    public final FeedLegacyFragment fragment;

    public EmptyViewShowAction(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.fragment.toggleEmptyView(true);
    }
}
