/*
 * Handles a feed load error by showing the feed error header text in the main toolbar, clearing
 * the toolbar's text click listener, and logging the throwable through Timber.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

import timber.log.Timber;

public final class FeedErrorHandler implements Consumer {
    public final FeedLegacyFragment fragment;

    public FeedErrorHandler(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        FeedLegacyFragment fragment = this.fragment;
        Throwable th = (Throwable) obj;
        fragment.mainToolbar.setText(fragment.getString(R.string.error_feed_header));
        fragment.mainToolbar.setOnTextClickListener(null);
        Timber.e(th);
    }
}
