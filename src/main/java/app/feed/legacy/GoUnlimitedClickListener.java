/*
 * On click, sets the feed content view model's navigation event to the Go Unlimited destination,
 * then records a banner-clicked tracking event through the same view model instance.
 */
package app.feed.legacy;

import android.view.View;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel;

public final class GoUnlimitedClickListener implements View.OnClickListener {
    public final FeedLegacyFragment fragment;

    public GoUnlimitedClickListener(FeedLegacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedLegacyFragment fragment = this.fragment;
        FeedContentViewModel viewModel = fragment.feedContent.getViewModel();
        viewModel.getNavigationEvent().setValue(FeedContentViewModel.NavigateToDestinations.GoUnlimited.INSTANCE);
        // Tracking runs only after the navigation value has been set.
        viewModel.track(FeedContentViewModel.TrackingPurpose.GoUnlimitedBannerClickedTracking.INSTANCE);
    }
}
