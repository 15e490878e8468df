/*
 * Rx consumer that takes a feed colour config, copies its colours into the fragment's partner
 * context helper and then restyles the toolbar, its image view and button, the feed layout and the
 * activity window in one resetStyle call. After that it refreshes the feed content's visibility
 * and styles the toolbar menu. The views and activity are captured at construction, so a consumer
 * built for one fragment keeps pointing at those views for as long as it stays subscribed.
 */
package app.feed.legacy;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import de.jaltavo.app.ui.feed.FeedLegacyFragment;
import de.jaltavo.app.ui.feed.colorization.FeedColorConfig;
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper;
import de.jaltavo.app.ui.widget.MainToolbar;

import io.reactivex.functions.Consumer;

public final class FeedColorConsumer implements Consumer<FeedColorConfig> {
  public final MainToolbar toolbar;

  public final ImageView imageView;

  public final ImageButton imageButton;

  public final FragmentActivity activity;

  public final FeedLegacyFragment fragment;

  public FeedColorConsumer(final FeedLegacyFragment fragment, final MainToolbar toolbar,
      final ImageView imageView, final ImageButton imageButton, final FragmentActivity activity) {
    this.fragment = fragment;
    this.toolbar = toolbar;
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.activity = activity;
  }

  @Override
  public final void accept(final FeedColorConfig feedColorConfig) {
    // All eight colours are copied before resetStyle, so the toolbar and window get one consistent
    // set and never a mix of old and new.
    PartnerContextUiHelper helper = fragment.partnerContextUiHelper;
    helper.toolbarBackgroundColor = feedColorConfig.getToolbarBackgroundColor();
    helper.feedBackgroundColor = feedColorConfig.getFeedBackgroundColor();
    helper.toolbarTextColor = feedColorConfig.getToolbarTextColor();
    helper.paybackGoBarBackgroundColor = feedColorConfig.getPaybackGoBarBackgroundColor();
    helper.paybackGoBarFontColor = feedColorConfig.getPaybackGoBarFontColor();
    helper.feedTileBackgroundColor = feedColorConfig.getFeedTileBackgroundColor();
    helper.feedTileTextColor = feedColorConfig.getFeedTileTextColor();
    helper.feedTileBorderColor = feedColorConfig.getFeedTileBorderColor();
    helper.resetStyle(toolbar, imageView, imageButton, fragment.feedLayout, activity.getWindow());
    // The go bar is coloured again once the helper holds the new colours.
    fragment.feedContent.updateVisibility();
    // Menu styling follows resetStyle, so it runs once the helper already holds the new colour
    // set.
    fragment.partnerContextUiHelper.applyMenuStyle(toolbar.getToolbar().getMenu(), 0);
  }
}
