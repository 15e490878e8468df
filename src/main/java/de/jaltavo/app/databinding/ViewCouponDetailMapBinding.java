/*
 * Base binding for the coupon detail map section. It keeps the address, name and hours text views
 * and the map icon, and holds the MapSectionViewModel. ViewCouponDetailMapBindingImpl fills these
 * fields and drives their visibility from the model's observable state.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.coupons.detail.MapSectionViewModel;

public abstract class ViewCouponDetailMapBinding extends ViewDataBinding {
  /**
   * Constant 0, set in the static block.
   */
  public static final int NONE;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView hoursText;

  @Bindable
  public MapSectionViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * The concrete binding passes the views from array slots 5, 1, 2 and 4, in that order.
   */
  public ViewCouponDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView nameText, ImageView mapIcon, TextView hoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.nameText = nameText;
    this.mapIcon = mapIcon;
    this.hoursText = hoursText;
  }

  public abstract void setViewModel(@Nullable MapSectionViewModel viewModel);
}
