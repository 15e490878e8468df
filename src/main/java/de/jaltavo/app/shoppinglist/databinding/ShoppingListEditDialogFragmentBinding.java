/*
 * Declares the binding for the item edit dialog, which keeps no view references, only a bindable
 * ShoppingItemEditViewModel. Its inflate method creates the binding from the
 * shopping_list_edit_dialog_fragment layout with a null binding component.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.shoppinglist.edit.ShoppingItemEditViewModel;

import mx.payback.client.android.R;

public abstract class ShoppingListEditDialogFragmentBinding extends ViewDataBinding {
  // Always 0; assigned in the static initializer.
  public static final int INIT_MARKER;
  @Bindable
  public ShoppingItemEditViewModel mViewModel;

  static {
    INIT_MARKER = 0;
  }

  public ShoppingListEditDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the model in mViewModel, which getViewModel returns as is, null included.
   */
  public abstract void setViewModel(@Nullable ShoppingItemEditViewModel viewModel);

  @Nullable
  public ShoppingItemEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppingListEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast throws ClassCastException unless the layout yields a binding of this type;
    // attachToParent decides whether the root joins parent.
    return (ShoppingListEditDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_list_edit_dialog_fragment, parent, attachToParent, null);
  }
}
