/*
 * Base binding for the permission flow activity layout. The constructor receives the root
 * coordinator, a content constraint layout, two buttons, five images and three text views, and
 * keeps every one of them except the content layout in a public final field. The permission flow
 * view model is held in mViewModel and is set through the abstract setViewModel. Unlike the
 * fragment bindings in this package, it has no inflate method of its own.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.permissionflow.PermissionFlowViewModel;

public abstract class PermissionFlowActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final Button secondaryButton;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public PermissionFlowViewModel mViewModel;

  /**
   * Parameters arrive in layout order, not field order; the content ConstraintLayout is accepted
   * but no field keeps it, so it can only be reached through the root.
   */
  public PermissionFlowActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout rootLayout, ConstraintLayout contentLayout,
      Button primaryButton, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      TextView firstText, TextView secondText, ImageView fourthImage, TextView thirdText,
      ImageView fifthImage, Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthImage = fourthImage;
    this.thirdText = thirdText;
    this.fifthImage = fifthImage;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(@Nullable PermissionFlowViewModel viewModel);
}
