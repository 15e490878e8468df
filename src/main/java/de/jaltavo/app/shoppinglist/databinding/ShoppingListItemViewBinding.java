/*
 * Declares the binding for one shopping item row, exposing the check box and the emoji text view
 * as final fields. It holds a bindable ShoppingItemViewModel, and its inflate method builds it
 * from the shopping_list_item_view layout.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModel;

import mx.payback.client.android.R;

public abstract class ShoppingListItemViewBinding extends ViewDataBinding {
  // Always 0; assigned in the static initializer.
  public static final int INIT_MARKER;

  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final EmojiAppCompatTextView itemText;
  @Bindable
  public ShoppingItemViewModel mViewModel;

  static {
    INIT_MARKER = 0;
  }

  public ShoppingListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EmojiAppCompatTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.itemText = itemText;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel only reads that field
   * back, null included.
   */
  public abstract void setViewModel(@Nullable ShoppingItemViewModel viewModel);

  @Nullable
  public ShoppingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShoppingListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses a null binding component; the cast fails unless the layout yields a binding of this
    // type, and attachToParent decides whether the root joins parent.
    return (ShoppingListItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_list_item_view, parent, attachToParent, null);
  }
}
