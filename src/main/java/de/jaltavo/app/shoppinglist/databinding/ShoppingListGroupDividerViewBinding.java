/*
 * Declares the binding for the group divider row, holding a bindable ShoppingListViewModel. Its
 * inflate method builds it from the shopping_list_group_divider_view layout with a null binding
 * component.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel;

import mx.payback.client.android.R;

public abstract class ShoppingListGroupDividerViewBinding extends ViewDataBinding {
  // Always 0; assigned in the static initializer.
  public static final int INIT_MARKER;
  @Bindable
  public ShoppingListViewModel mViewModel;

  static {
    INIT_MARKER = 0;
  }

  public ShoppingListGroupDividerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and request a rebind; getViewModel returns that
   * field, possibly null.
   */
  public abstract void setViewModel(@Nullable ShoppingListViewModel viewModel);

  @Nullable
  public ShoppingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppingListGroupDividerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast fails unless the layout yields a binding of this type; attachToParent controls
    // whether the root joins parent.
    return (ShoppingListGroupDividerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_list_group_divider_view, parent, attachToParent, null);
  }
}
