/*
 * Holds the empty-state view and top app bar of the store locator detail layout, along with the
 * bound detail view model. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and keeps only those two views. A concrete subclass implements
 * setViewModel.
 */
package de.jaltavo.app.storelocator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.storelocator.ui.StoreLocatorDetailViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.EmptyViewLegacy;

public abstract class StoreLocatorDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final EmptyViewLegacy emptyView;

  @NonNull
  public final TopAppBarView topAppBar;
  /**
   * Returned as-is by getViewModel(). The constructor leaves it null.
   */
  @Bindable
  public StoreLocatorDetailViewModel mViewModel;

  public StoreLocatorDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewLegacy emptyView, AppBarLayout appBarLayout,
      TopAppBarView topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;

    this.topAppBar = topAppBar;
  }

  
  public abstract void setViewModel(@Nullable StoreLocatorDetailViewModel viewModel);

  @Nullable
  public StoreLocatorDetailViewModel getViewModel() {
    return mViewModel;
  }

}
