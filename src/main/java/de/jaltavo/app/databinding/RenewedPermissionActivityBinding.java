/*
 * Base binding for the renewed permission activity layout. It keeps the root coordinator and the
 * top app bar, takes no variables, and is filled by RenewedPermissionActivityBindingImpl.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class RenewedPermissionActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TopAppBarView topAppBar;

  /**
   * The fragment container and the app bar layout are accepted but not stored.
   */
  public RenewedPermissionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout rootLayout, FrameLayout fragmentContainer,
      AppBarLayout idAppbar, TopAppBarView topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topAppBar = topAppBar;
  }
}
