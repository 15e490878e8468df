/*
 * An RxJava completion action that runs the fragment's helping-hands deeplink handling, but only
 * when the tab index given at construction is 6.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import io.reactivex.functions.Action;

public final class ConditionalReloadAction implements Action {
    public final int tabIndex;
    public final FeedLegacyFragment fragment;

    public ConditionalReloadAction(FeedLegacyFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        FeedLegacyFragment fragment = this.fragment;
        int i = this.tabIndex;
        // Any other tab index makes run() a no-op.
        if (i == 6) {
            fragment.processHelpingHandsDeeplink();
        }
    }
}
