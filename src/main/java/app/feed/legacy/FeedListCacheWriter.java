/*
 * A pass-through RxJava mapping step that gives the incoming feed list to the percentile data
 * coordinator's extractPercentileItems.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import io.reactivex.functions.Function;

import java.util.List;

public final class FeedListCacheWriter implements Function {
    public final FeedLegacyFragment fragment;

    public FeedListCacheWriter(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        FeedLegacyFragment fragment = this.fragment;
        List list = (List) t;
        fragment.percentileDataCoordinator.extractPercentileItems(list);
        // The same list object is returned, so anything extractPercentileItems did to it is
        // visible downstream.
        return list;
    }
}
