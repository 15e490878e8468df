/*
 * When the feed reports that partner context was displayed, recalculates the feed layout's
 * padding. The reported status is ignored, so every callback triggers the same update.
 */
package app.feed.legacy;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedListener;
import de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedStatus;

public final class PartnerContextListener implements PartnerContextDisplayedListener {
    public final FeedLegacyFragment fragment;

    public PartnerContextListener(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // de.jaltavo.app.ui.feed.flaps.PartnerContextDisplayedListener
    public final void onPartnerContextDisplayed(PartnerContextDisplayedStatus displayStatus) {
        this.fragment.feedLayout.updatePadding();
    }
}
