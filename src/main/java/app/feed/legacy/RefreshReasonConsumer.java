/*
 * Shows a success snackbar when the refresh subject reports newly assigned coupon data while the
 * feed is visible to the user, then publishes a NoOp reason back to the same subject. Other update
 * reasons, and coupon updates while the feed is hidden, are ignored.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent;
import de.jaltavo.core.ui.snackbar.events.SnackbarType;
import de.jaltavo.core.util.notification.RefreshContentSubject;

import io.reactivex.functions.Consumer;

import mx.payback.client.android.R;

public final class RefreshReasonConsumer implements Consumer {
    public final FeedLegacyFragment fragment;

    public RefreshReasonConsumer(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String text;
        FeedLegacyFragment fragment = this.fragment;
        RefreshContentSubject.UpdateReason it = (RefreshContentSubject.UpdateReason) obj;
        if (it instanceof RefreshContentSubject.UpdateReason.RefreshedCouponData) {
            RefreshContentSubject.UpdateReason.RefreshedCouponData refreshedCouponData = (RefreshContentSubject.UpdateReason.RefreshedCouponData) it;
            if (fragment.getUserVisibleHint()) {
                // The default text is a fixed string, and a non-blank message from the event
                // replaces it. For example, a message made only of spaces keeps the default.
                text = fragment.getString(R.string.feed_pbgo_new_coupon_assigned_indicator_a);
                if (!StringUtils.isNullOrBlank(refreshedCouponData.message)) {
                    text = refreshedCouponData.message;
                }
                fragment.snackbarManager.show(new ShowSnackbarEvent(SnackbarType.SUCCESS, text, 7500));
                // NoOp is published only after a snackbar has been shown.
                fragment.refreshContentSubject.publish(RefreshContentSubject.UpdateReason.NoOp.INSTANCE);
            }
        }
    }
}
