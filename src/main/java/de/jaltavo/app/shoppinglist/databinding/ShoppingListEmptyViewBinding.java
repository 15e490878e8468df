/*
 * Declares the binding for the empty-list placeholder, which carries no variables. Its inflate
 * method builds it from the shopping_list_empty_view layout with a null binding component.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public abstract class ShoppingListEmptyViewBinding extends ViewDataBinding {
  // Always 0; assigned in the static initializer.
  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  public ShoppingListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headline) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShoppingListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent or only takes its layout
    // parameters from it.
    return (ShoppingListEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_list_empty_view, parent, attachToParent, null);
  }
}
