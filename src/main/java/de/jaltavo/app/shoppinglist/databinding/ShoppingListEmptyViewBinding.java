package de.jaltavo.app.shoppinglist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the empty-list view. It holds no view model and keeps no view field.
 */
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

}
