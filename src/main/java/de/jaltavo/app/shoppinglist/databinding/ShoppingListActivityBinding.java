/*
 * Declares the binding type for the shopping-list screen. It exposes the coordinator layout, the
 * recycler view and the top app bar as final fields. It also holds the ShoppingListViewModel in a
 * bindable field that a subclass fills through setViewModel.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class ShoppingListActivityBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TopAppBarView topAppBar;
  @Bindable
  public ShoppingListViewModel mViewModel;

  public ShoppingListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
      RecyclerView recyclerView, TopAppBarView topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to assign that field for the two to
   * agree; a null model is allowed and simply reads back as null.
   */
  public abstract void setViewModel(@Nullable ShoppingListViewModel viewModel);

  @Nullable
  public ShoppingListViewModel getViewModel() {
    return mViewModel;
  }
}
