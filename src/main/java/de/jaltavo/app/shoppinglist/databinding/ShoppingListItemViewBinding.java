package de.jaltavo.app.shoppinglist.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import de.jaltavo.app.shoppinglist.item.ShoppingItemViewModel;

/**
 * Base binding for one list row: a checkbox and the emoji-capable item text, backed by an item
 * view model.
 */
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
   * Null is accepted. Subclasses mark the model dirty and rebind.
   */
  public abstract void setViewModel(@Nullable ShoppingItemViewModel viewModel);

}
