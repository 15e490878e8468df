/*
 * Declares the binding for the add-item row, holding the clearable emoji edit text and a bindable
 * ShoppingListViewModel. Its inflate method builds an instance from the shopping_list_add_view
 * layout through the data binding library.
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
import de.jaltavo.app.shoppinglist.ui.widget.ClearableEmojiAppCompatEditText;

import mx.payback.client.android.R;

public abstract class ShoppingListAddViewBinding extends ViewDataBinding {
  // Always 0; assigned in the static initializer.
  public static final int INIT_MARKER;
  @Bindable
  public ShoppingListViewModel mViewModel;

  static {
    INIT_MARKER = 0;
  }

  public ShoppingListAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearableEmojiAppCompatEditText newShoppingItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newShoppingItemText = newShoppingItemText;
  }

  @NonNull
  public final ClearableEmojiAppCompatEditText newShoppingItemText;

  /**
   * Implementations store the model in mViewModel and schedule a rebind; getViewModel only reads
   * that field back.
   */
  public abstract void setViewModel(@Nullable ShoppingListViewModel viewModel);

  @Nullable
  public ShoppingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppingListAddViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes a null binding component, then casts the result; attachToParent decides whether the
    // inflated root is added to parent.
    return (ShoppingListAddViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_list_add_view, parent, attachToParent, null);
  }
}
