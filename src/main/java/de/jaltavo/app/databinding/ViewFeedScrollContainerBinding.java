/*
 * Base binding for the feed's scroll container layout. It keeps the helping hand view, the flap
 * scroll view, the headline and the nested binding of the go-unlimited layout, and holds the
 * FeedContentViewModel. The feed layout and content scroll view passed to the constructor are not
 * stored. inflate builds the binding from R.layout.view_feed_scroll_container.
 */
package de.jaltavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.feed.FeedLayout;
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel;
import de.jaltavo.app.ui.feed.flaps.GoHeadline;
import de.jaltavo.core.ui.flaps.FlapScrollView;
import de.jaltavo.core.ui.helpinghand.HelpingHandView;
import de.jaltavo.core.ui.hideable.ContentScrollView;

public abstract class ViewFeedScrollContainerBinding extends ViewDataBinding {
  /**
   * Constant 0, set in the static block.
   */
  public static final int NONE;

  @NonNull
  public final HelpingHandView helpingHand;

  @NonNull
  public final FlapScrollView flapScrollView;

  @NonNull
  public final GoHeadline headline;

  /**
   * Binding for the included go-unlimited layout; the views of that layout are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final ViewFeedGoUnlimitedCountrySpecificBinding goUnlimitedBinding;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public FeedContentViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * feedLayout and scrollContainer are accepted but not kept.
   */
  public ViewFeedScrollContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HelpingHandView helpingHand, FlapScrollView flapScrollView,
      GoHeadline headline, ViewFeedGoUnlimitedCountrySpecificBinding goUnlimitedBinding,
      FeedLayout feedLayout, ContentScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpingHand = helpingHand;
    this.flapScrollView = flapScrollView;
    this.headline = headline;
    this.goUnlimitedBinding = goUnlimitedBinding;
  }

  public abstract void setViewModel(@Nullable FeedContentViewModel viewModel);

    @androidx.annotation.NonNull
    public static ViewFeedScrollContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component, where the fragment bindings pass
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<ViewFeedScrollContainerBinding>inflateInternal(inflater, mx.payback.client.android.R.layout.view_feed_scroll_container, root, attachToRoot, null);
    }
}
