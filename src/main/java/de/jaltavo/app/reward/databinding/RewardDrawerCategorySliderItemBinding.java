/*
 * Declares the category slider item's container, circular image and name text views plus a
 * bindable RewardDrawerCategorySliderItemViewModel. The views are final and set once by the
 * constructor, which also forwards the local observable count to ViewDataBinding. Implementations
 * supply setViewModel and the change tracking.
 */
package de.jaltavo.app.reward.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.reward.ui.drawer.RewardDrawerCategorySliderItemViewModel;

public abstract class RewardDrawerCategorySliderItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  public RewardDrawerCategorySliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      ImageView categoryImage, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  public abstract void setViewModel(
      @Nullable RewardDrawerCategorySliderItemViewModel viewModel);

  /**
   * Held here so setViewModel and executeBindings in the implementation read the same reference.
   */
  @Bindable
  public RewardDrawerCategorySliderItemViewModel viewModel;
}
