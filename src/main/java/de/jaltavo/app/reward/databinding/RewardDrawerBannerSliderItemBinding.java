/*
 * Declares what a binding of the banner slider item layout exposes: the page image, its container
 * and a bindable viewModel field. Concrete bindings pass a local observable count up to
 * ViewDataBinding and implement setViewModel.
 */
package de.jaltavo.app.reward.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.reward.ui.drawer.RewardDrawerBannerSliderItemViewModel;

public abstract class RewardDrawerBannerSliderItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final ConstraintLayout container;

  public RewardDrawerBannerSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pageImage, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageImage = pageImage;
    this.container = container;
  }

  public abstract void setViewModel(
      @Nullable RewardDrawerBannerSliderItemViewModel viewModel);

  /**
   * Written by setViewModel in the implementation and read by its executeBindings.
   */
  @Bindable
  public RewardDrawerBannerSliderItemViewModel viewModel;
}
