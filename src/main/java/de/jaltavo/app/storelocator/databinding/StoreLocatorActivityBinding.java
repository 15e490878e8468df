/*
 * Holds the views and the bound view model for the store locator list layout, on top of the data
 * binding library's ViewDataBinding. The constructor passes the binding component, root view and
 * local field count to the base class, then keeps six of the views it receives. A concrete
 * subclass implements setViewModel, and getViewModel reads the field that setter fills.
 */
package de.jaltavo.app.storelocator.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jaltavo.app.storelocator.ui.StoreLocatorViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class StoreLocatorActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton primaryImageButton;

  
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageButton secondaryImageButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TopAppBarView topAppBar;
  @Bindable
  public StoreLocatorViewModel mViewModel;

  public StoreLocatorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton primaryImageButton, FloatingActionButton floatingActionButton,
      ImageButton secondaryImageButton, CoordinatorLayout coordinatorLayout,
      AppBarLayout appBarLayout, LinearLayout contentLayout, TopAppBarView topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImageButton = primaryImageButton;

    this.floatingActionButton = floatingActionButton;

    this.secondaryImageButton = secondaryImageButton;

    this.coordinatorLayout = coordinatorLayout;

    this.contentLayout = contentLayout;

    this.topAppBar = topAppBar;
  }

  
  /**
   * Abstract. The concrete binding decides how the given view model, or null, is stored in
   * mViewModel and applied to the views.
   */
  public abstract void setViewModel(@Nullable StoreLocatorViewModel viewModel);

  @Nullable
  public StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

}
