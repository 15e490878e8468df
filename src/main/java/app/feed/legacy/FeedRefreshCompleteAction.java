/*
 * Runs when a feed load completes: it stops the pull-to-refresh indicator and posts a
 * DataLoadedEvent on the default EventBus.
 */
package app.feed.legacy;

import de.greenrobot.event.EventBus;
import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.core.events.DataLoadedEvent;

import io.reactivex.functions.Action;

public final class FeedRefreshCompleteAction implements Action {
    public final FeedLegacyFragment fragment;

    public FeedRefreshCompleteAction(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        FeedLegacyFragment fragment = this.fragment;
        fragment.refreshLayout.setRefreshing(false);
        // The event carries the fragment's user-visible hint at completion time, so subscribers
        // learn whether the feed was on screen.
        EventBus.getDefault().post(new DataLoadedEvent(fragment.getUserVisibleHint()));
    }
}
