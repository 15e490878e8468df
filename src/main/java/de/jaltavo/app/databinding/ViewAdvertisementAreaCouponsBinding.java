/*
 * Base binding for the coupons advertisement area view. It keeps the ad image, its relative-layout
 * container and the surrounding frame, and holds the advertisement area view model that a subclass
 * binds. It has no inflate method, so instances are created elsewhere.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel;

public abstract class ViewAdvertisementAreaCouponsBinding extends ViewDataBinding {
  /**
   * Constant 0, set in the static block.
   */
  public static final int NONE;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Null until setViewModel supplies a model.
   */
  @Bindable
  public AdvertisementAreaViewModel mViewModel;

  static {
    NONE = 0;
  }

  public ViewAdvertisementAreaCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adImage, RelativeLayout adContainer, FrameLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adContainer = adContainer;
    this.adFrame = adFrame;
  }

  public abstract void setViewModel(@Nullable AdvertisementAreaViewModel viewModel);
}
